/*
 * Batch helpers that apply one text, tint or background color to arrays of views, with some
 * choosing between a night and a default color. toggleAudioView switches an audio bar between an
 * expanded 68dp layout and a compact 40dp one. It clones the bar's current constraints into a
 * ConstraintSet and rewires the time labels, the speed, download and repeat controls. It then
 * applies the result back to the bar. The ids it edits must be children of the bar passed in.
 */
package mobi.belmevex.easyenglish.util.ui

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.util.Converter

class UIHelper {
    companion object {
        /**
         * Java callers read this as a plain static field without a getter, and since it is a var
         * it can be reassigned.
         */
        @JvmField
        var shared: UIHelper = UIHelper()
    }

    fun imageViewSetColorFilter(images: Array<ImageView>, colorDefault: Int) {
        for(image in images) {
            image.setColorFilter(colorDefault)
        }
    }

    fun textViewSetColor(textViews: Array<TextView>, colorDefault: Int) {
        for(textView in textViews) {
            textView.setTextColor(colorDefault)
        }
    }

    /**
     * Null entries are skipped, and isNight picks colorNight over colorDefault for every view.
     */
    fun textViewSetColor(textViews: Array<TextView?>, isNight: Boolean, colorNight: Int, colorDefault: Int) {
        for(textView in textViews) {
            textView?.setTextColor(if(isNight) colorNight else colorDefault)
        }
    }

    fun viewSetBackgroundColor(views: Array<View>, isNight: Boolean, colorNight: Int, colorDefault: Int) {
        for(view in views) {
            view.setBackgroundColor(if (isNight) colorNight else colorDefault)
        }
    }

    fun buttonSetTextColor(buttons: Array<Button>, colorDefault: Int) {
        for(button in buttons) {
            button.setTextColor(colorDefault)
        }
    }

    /**
     * A bar that is GONE is left untouched, so hidden bars are neither resized nor re-constrained.
     */
    fun toggleAudioView(context: Context?, audioView: ConstraintLayout, isExpaned: Boolean) {
        if(audioView.visibility == View.GONE ) return
        val cs = ConstraintSet()
        // Cloning starts from the bar's current constraints, so only the connections edited below
        // change.
        cs.clone(audioView)
        // The height is passed as 68 or 40 to Converter.dp2px with the given context.
        audioView.layoutParams.height = Converter.dp2px(if (isExpaned) 68f else 40f, context)

        if(isExpaned) {
            // Expanded: both time labels pin to the bar's own edges, and speed then download chain
            // rightward from skip-next.
            cs.connect(
                R.id.current_time_tv,
                ConstraintSet.START,
                audioView.id,
                ConstraintSet.START, 0
            )
            cs.connect(
                R.id.total_time_tv,
                ConstraintSet.END,
                audioView.id,
                ConstraintSet.END, 0
            )

            cs.connect(
                R.id.speed_audio_btn,
                ConstraintSet.START,
                R.id.skip_next_btn,
                ConstraintSet.END, 0
            )
            cs.connect(
                R.id.download_audio_btn,
                ConstraintSet.START,
                R.id.speed_audio_btn,
                ConstraintSet.END, 0
            )
            // Compact mode anchors these END sides. Without clearing them, each button would sit
            // between two anchors instead of packing after its left neighbor.
            cs.clear(R.id.download_audio_btn, ConstraintSet.END)
            cs.clear(R.id.speed_audio_btn, ConstraintSet.END)

            cs.connect(
                R.id.repeat_mode_tv,
                ConstraintSet.END,
                R.id.replay_audio_btn,
                ConstraintSet.START
            )
            // Compact mode anchors this START to replay's end, so it is cleared to let the label
            // sit left of replay.
            cs.clear(R.id.repeat_mode_tv, ConstraintSet.START)
        } else {
            // Compact: the time labels are squeezed between skip-next and the speed button.
            // Download ends at replay's start and speed ends at download's start, chaining right
            // to left.
            cs.connect(
                R.id.current_time_tv,
                ConstraintSet.START,
                R.id.skip_next_btn,
                ConstraintSet.END, 0
            )
            cs.connect(
                R.id.total_time_tv,
                ConstraintSet.END,
                R.id.speed_audio_btn,
                ConstraintSet.START, 0
            )

            cs.connect(
                R.id.download_audio_btn,
                ConstraintSet.END,
                R.id.replay_audio_btn,
                ConstraintSet.START, 0
            )
            cs.connect(
                R.id.speed_audio_btn,
                ConstraintSet.END,
                R.id.download_audio_btn,
                ConstraintSet.START, 0
            )
            // These START sides came from expanded mode, and clearing them keeps the buttons
            // packed against their right neighbors.
            cs.clear(R.id.speed_audio_btn, ConstraintSet.START)
            cs.clear(R.id.download_audio_btn, ConstraintSet.START)

            cs.connect(
                R.id.repeat_mode_tv,
                ConstraintSet.START,
                R.id.replay_audio_btn,
                ConstraintSet.END
            )
            // Cleared for the same reason, after the label moves to the right of replay.
            cs.clear(R.id.repeat_mode_tv, ConstraintSet.END)
        }

        // The edited constraints take effect only here, on the bar's children.
        cs.applyTo(audioView)
    }
}
