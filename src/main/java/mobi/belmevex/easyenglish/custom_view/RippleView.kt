package mobi.belmevex.easyenglish.custom_view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import mobi.belmevex.easyenglish.R
import kotlin.math.min

/**
 * Frame around the microphone button that draws rings spreading out from its centre and fading,
 * behind its children. The rings run while the view is attached and visible.
 */
class RippleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.colorPrimaryBlue)
    }

    /** 0..1: how far the first ring has spread in its cycle. */
    private var progress = 0f

    /** Null until init has run: the super constructor may already report visibility changes. */
    private var animator: ValueAnimator? = null

    init {
        setWillNotDraw(false)
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = CYCLE_MILLIS
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        val maxRadius = min(width, height) / 2f
        if (maxRadius > 0f && animator?.isRunning == true) {
            val cx = width / 2f
            val cy = height / 2f
            // RING_COUNT rings evenly out of phase: each grows from the centre to the edge and
            // fades from RING_ALPHA to transparent.
            for (i in 0 until RING_COUNT) {
                val fraction = (progress + i.toFloat() / RING_COUNT) % 1f
                paint.alpha = (RING_ALPHA * (1f - fraction)).toInt()
                canvas.drawCircle(cx, cy, maxRadius * fraction, paint)
            }
        }
        super.dispatchDraw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateAnimation()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateAnimation()
    }

    private fun updateAnimation() {
        val ripple = animator ?: return
        if (isAttachedToWindow && isShown) {
            if (!ripple.isStarted) ripple.start()
        } else {
            ripple.cancel()
            invalidate()
        }
    }

    companion object {
        private const val CYCLE_MILLIS = 1500L
        private const val RING_COUNT = 3
        private const val RING_ALPHA = 90
    }
}
