/*
 * Builds a tab item that shows a name and toggles between a selected style (bold, colorText_10,
 * blue background tint) and an unselected style (normal weight, colorText_20, transparent tint).
 * The initial state comes from XML at construction, and setTabSelected applies the same two styles
 * later. A touch on the inner horizontal scroll view is forwarded as a click on the whole tab
 * while the scroll view still handles the event.
 */
package mobi.belmevex.easyenglish.custom_view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.databinding.ItemTabCustomBinding

class TabItemCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding = ItemTabCustomBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabItemCustomView, defStyleAttr, 0)
        try {
            // Index 1 gives the tab name and index 0 the selected flag. Both are positions in
            // R.styleable.TabItemCustomView. A missing flag means unselected.
            val tabName = typedArray.getString(1)
            val selected = typedArray.getBoolean(0, false)

            binding.tvTabCustom.text = tabName

            if (selected) {
                // Passing the current typeface keeps its font family and changes only the style.
                binding.tvTabCustom.setTypeface(binding.tvTabCustom.typeface, Typeface.BOLD)
                binding.tvTabCustom.setTextColor(ContextCompat.getColor(context, R.color.colorText_10))
                ViewCompat.setBackgroundTintList(binding.frTabCustom, ContextCompat.getColorStateList(context, R.color.colorPrimaryBlue))
            } else {
                binding.tvTabCustom.setTypeface(binding.tvTabCustom.typeface, Typeface.NORMAL)
                binding.tvTabCustom.setTextColor(ContextCompat.getColor(context, R.color.colorText_20))
                ViewCompat.setBackgroundTintList(binding.frTabCustom, ColorStateList.valueOf(Color.TRANSPARENT))
            }

            binding.horizontalScrollView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN){
                    // performClick here belongs to this tab view, not the scroll view, so the
                    // tab's click listener fires on finger-down rather than on release.
                    performClick()
                }
                // Returning false leaves the event unconsumed, so the scroll view still receives
                // it and can scroll.
                false // for scroll view
            }
        } finally {
            typedArray.recycle()
        }

    }

    /**
     * Both branches repeat the styling in init, so a style change must be made in both places to
     * keep XML-set and code-set states identical.
     */
    fun setTabSelected(tabSelected: Boolean) {
        if (tabSelected) {
            binding.tvTabCustom.setTypeface(binding.tvTabCustom.typeface, Typeface.BOLD)
            binding.tvTabCustom.setTextColor(ContextCompat.getColor(context, R.color.colorText_10))
            ViewCompat.setBackgroundTintList(binding.frTabCustom, ContextCompat.getColorStateList(context, R.color.colorPrimaryBlue))
        } else {
            binding.tvTabCustom.setTypeface(binding.tvTabCustom.typeface, Typeface.NORMAL)
            binding.tvTabCustom.setTextColor(ContextCompat.getColor(context, R.color.colorText_20))
            ViewCompat.setBackgroundTintList(binding.frTabCustom, ColorStateList.valueOf(Color.TRANSPARENT))
        }
    }

}
