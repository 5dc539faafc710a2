/*
 * Shows the outcome of a word-sorting round in a bottom sheet: a correct or wrong icon and title,
 * the word followed by its phonetic in a second colour, an optional meaning, and one action
 * button. The caller sets the public fields before the sheet is shown, and initViews reads them
 * once the view exists. The stored status goes back to the callback in one of two ways: when the
 * button is pressed, or in onDestroyView when the sheet closes without a press.
 */
package mobi.belmevex.easyenglish.fragment.minigame.sort

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.databinding.BsdfAnswerSortWordBinding
import mobi.belmevex.easyenglish.util.ui.AnimationHelper

/**
 * Both arguments default to null so that the system can recreate the sheet (rotation, process
 * restore); a recreated sheet has lost its callback and fields, so it closes.
 */
class AnswerGameSortBSDF(
    private val mContext: Context? = null,
    private val actionCallback: ((Int) -> Unit)? = null
) : BottomSheetDialogFragment() {

    /**
     * A value of 0 labels the button as redo and any other value labels it as continue; the
     * callback gets the value unchanged.
     */
    var status = 0
    var isCorrect = false
    var strWordBSDF: String? = null
    var strPhoneticBSDF: String? = null
    var strMeanBSDF: String? = null
    private var _binding: BsdfAnswerSortWordBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Records that the button already reported the status, so onDestroyView does not call the
     * callback a second time.
     */
    private var clickTvAction = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BsdfAnswerSortWordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (actionCallback == null) {
            dismiss()
            return
        }
        initViews()
        eventClick()
    }

    private fun eventClick() {
        binding.tvActionBSDF.setOnClickListener {
            AnimationHelper.ScaleAnimation(it, {
                // Set before the callback and dismiss, so the onDestroyView that the dismiss leads
                // to sees the press.
                clickTvAction = true
                actionCallback?.invoke(status)
                dismiss()
            }, 0.96f)
        }
    }


    private fun initViews() {
        // The context passed to the constructor is preferred; the fragment's own context is used
        // when none was given.
        binding.tvDetailWordBSDF.text = getStrWord(mContext ?: requireContext(), strWordBSDF, strPhoneticBSDF)
        if (strMeanBSDF.isNullOrEmpty()) {
            binding.tvDetailMeanBSDF.visibility = View.GONE
        } else {
            binding.tvDetailMeanBSDF.text = strMeanBSDF
            binding.tvDetailMeanBSDF.visibility = View.VISIBLE
        }

        if (isCorrect) {
            binding.ivAnswerBSDF.setImageResource(R.drawable.ic_correct_sort)
            binding.tvTitleAnswerBSDF.text = getString(R.string.correct_2)
        } else {
            binding.ivAnswerBSDF.setImageResource(R.drawable.ic_wrong_sort)
            binding.tvTitleAnswerBSDF.text = getString(R.string.txt_wrong)
        }

        if (status == 0) {
            binding.tvActionBSDF.text = getString(R.string.redo)
        } else {
            binding.tvActionBSDF.text = getString(R.string.continute)
        }
    }

    /**
     * Returns an empty result when the word is null or empty, even if a phonetic exists. The flag
     * 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. For example, "cat" with "/kæt/" gives "cat /kæt/",
     * with the word and the phonetic in different colours and a plain space between them.
     */
    private fun getStrWord(
        context: Context,
        strWordBSDF: String?,
        strPhoneticBSDF: String?
    ): CharSequence {
        if (strWordBSDF.isNullOrEmpty()) {
            return ""
        } else {
            val colorWhite = ContextCompat.getColor(context, R.color.colorText_20)
            val colorPhonetic = ContextCompat.getColor(context, R.color.colorNeutralMidnight_60)
            val newStr = SpannableStringBuilder()
            val strAccent = SpannableString(strWordBSDF)
            strAccent.setSpan(ForegroundColorSpan(colorWhite), 0, strAccent.length, 33)
            newStr.append(strAccent)
            val strPhonetic = strPhoneticBSDF
            if (!strPhonetic.isNullOrEmpty()) {
                newStr.append(" ")
                val strAccentPhonetic = SpannableString(strPhonetic)
                strAccentPhonetic.setSpan(
                    ForegroundColorSpan(colorPhonetic),
                    0,
                    strAccentPhonetic.length,
                    33
                )
                newStr.append(strAccentPhonetic)
            }
            return newStr
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed without pressing the action button: still report the status
        if (!clickTvAction) {
            actionCallback?.invoke(status)
        }
        // Drops the binding so the destroyed view hierarchy is no longer held after the view is
        // gone.
        _binding = null
    }

}
