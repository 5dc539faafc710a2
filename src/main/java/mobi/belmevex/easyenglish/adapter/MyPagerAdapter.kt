/*
 * Feeds fragments to a ViewPager and builds their tab labels, either as plain titles or as
 * icon-only labels. Fragments, titles and the two icon lists are parallel lists, filled by the add
 * methods and read by the same index. Once any icon has been added, getPageTitle switches to icon
 * labels, so every page then needs entries in iconList and iconOnSelectList at its index.
 */
package mobi.belmevex.easyenglish.adapter

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import mobi.belmevex.easyenglish.R

class MyPagerAdapter(private val context: Context, fm: FragmentManager, var pageWidth: Float = 1F)
    : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var currentPosition = 0
    var mFragmentList : MutableList<Fragment> = ArrayList()
    var mFragmentTitleList : MutableList<String> = ArrayList()
    var iconList : MutableList<Int> = ArrayList()
    var iconOnSelectList : MutableList<Int> = ArrayList()
    var spannableList: MutableList<SpannableString> = ArrayList()
    init {
        mFragmentList = ArrayList()
        mFragmentTitleList = ArrayList()
    }
    override fun getItem(position: Int): Fragment {
        currentPosition = position
        return mFragmentList[position]
    }
    override fun getCount(): Int {
        return mFragmentList.size
    }
    /**
     * No icon entries are added here, so this pairs with plain-text titles.
     */
    fun addFragment(fragment: Fragment, title: String = "") {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }
    fun removeFragmentAt(position: Int) {
        mFragmentList.removeAt(position)
        mFragmentTitleList.removeAt(position)
        notifyDataSetChanged()
    }
    fun addFragmentWithIconAndTitle(fragment: Fragment, icon: Int = R.mipmap.ic_launcher, iconOnSelect: Int = R.mipmap.ic_launcher, resString: Int){
        mFragmentList.add(fragment)
        iconList.add(icon)
        iconOnSelectList.add(iconOnSelect)
        // The title resource is resolved now, using the adapter's context.
        mFragmentTitleList.add(context.getString(resString))
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Tab labels always use the unhighlighted form: plain text without bold, or the smaller
        // gray icon.
        return if(iconList.isEmpty())
            getPageTitleString(position, false)
        else
            getSpannableStringFromIcon(false, position, mFragmentTitleList[position])
    }
    fun getPageTitleString(position: Int, isHighLight: Boolean = false): SpannableString{
        val spannableString = SpannableString(mFragmentTitleList[position])
        if(isHighLight) {
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, mFragmentTitleList[position].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }
    fun getSpannableStringFromIcon(isHighLight: Boolean, position: Int, text: String): SpannableString {
        // Unhighlighted labels draw from iconOnSelectList, and highlighted ones draw from
        // iconList.
        val drawable: Drawable? = if(!isHighLight){
            ContextCompat.getDrawable(context, iconOnSelectList[position])
        }else{
            ContextCompat.getDrawable(context, iconList[position])
        }
        if(!isHighLight) {
            // The icon shrinks to 80% of its intrinsic size, truncated: a 48x48 icon becomes 38x38
            // (48 × 0.8 = 38.4).
            drawable!!.setBounds(0, 0,
                    (drawable.intrinsicWidth * 0.8).toInt(),
                    (drawable.intrinsicHeight * 0.8).toInt()
            )
            // BlendModeColorFilter exists from API 29. Older devices use the PorterDuff call with
            // the same SRC_ATOP mode, which tints only the icon's drawn pixels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                drawable.colorFilter = BlendModeColorFilter(ContextCompat.getColor(context, R.color.colorTextGray), BlendMode.SRC_ATOP)
            } else {
                @Suppress("DEPRECATION")
                drawable.setColorFilter(ContextCompat.getColor(context, R.color.colorTextGray), PorterDuff.Mode.SRC_ATOP)
            }
        }else{
            // Highlighted icons keep their full intrinsic size and get the light text colour.
            drawable!!.setBounds(0, 0,
                    (drawable.intrinsicWidth),
                    (drawable.intrinsicHeight)
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                drawable.colorFilter = BlendModeColorFilter(ContextCompat.getColor(context, R.color.colorTextLight), BlendMode.SRC_ATOP)
            } else {
                @Suppress("DEPRECATION")
                drawable.setColorFilter(ContextCompat.getColor(context, R.color.colorTextLight), PorterDuff.Mode.SRC_ATOP)
            }
        }
        // The icon replaces a single space character, so the label holds only that placeholder;
        // the text argument is not drawn.
        val spannableString = SpannableString(" ")
        spannableString.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
    /**
     * This is the fraction of the pager's width that each page takes: 1 fills it, and 0.5 shows
     * two pages side by side.
     */
    override fun getPageWidth(position: Int): Float {
        return pageWidth
    }
}
