/*
 * Builds a quiz-feature tile that inflates its own layout and styles it once, at construction,
 * from XML attributes: description text, feature and lock images, lock and coming-soon visibility,
 * and background. Afterwards, only the feature image, its tint and the lock's visibility can be
 * changed from code.
 */
package mobi.belmevex.easyenglish.custom_view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.ImageViewCompat
import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.databinding.ItemQuizFeatureBinding

class ItemQuizFeatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true makes the layout's views children of this view. Declaring
     * the binding above init matters: initializers run in order, so init can use it.
     */
    private val binding = ItemQuizFeatureBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemQuizFeatureView, defStyleAttr, 0)
        try {
            // These indices are positions in the R.styleable.ItemQuizFeatureView array, so
            // reordering that array changes which value each read gets.
            val desc: String? = typedArray.getString(4)
            val featureImg: Int = typedArray.getResourceId(1, 0)
            val lockImg: Int = typedArray.getResourceId(2, 0)
            // A default of true keeps the lock and the coming-soon label shown unless the XML sets
            // the flag to false.
            val isVisibleLock: Boolean = typedArray.getBoolean(6, true)
            val isComingSoon: Boolean = typedArray.getBoolean(5, true)
            val featureBg: Int = typedArray.getResourceId(0, 0)

            binding.tvDesc.text = desc
            binding.ivQuizFeature.setImageResource(featureImg)
            binding.ivQuizLock.setImageResource(lockImg)
            binding.ivQuizLock.visibility = if (isVisibleLock) View.VISIBLE else View.GONE
            binding.tvComingSoon.visibility = if (isComingSoon) View.VISIBLE else View.GONE
            binding.lnQuiz.setBackgroundResource(featureBg)

        } finally {
            // Recycling in finally returns the TypedArray even if one of the setters above throws.
            typedArray.recycle()
        }

    }

    fun setSrcFeature(@DrawableRes drawableId: Int) {
        binding.ivQuizFeature.run {
            setImageResource(drawableId)
        }
    }

    fun visibleImageLock(isShow: Boolean){
        binding.ivQuizLock.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setTintFeature(tintColor: Int){
        // A single color for every state replaces any earlier tint on the feature image only.
        val colorStateList = ColorStateList.valueOf(tintColor)
        ImageViewCompat.setImageTintList(binding.ivQuizFeature, colorStateList)
    }

}
