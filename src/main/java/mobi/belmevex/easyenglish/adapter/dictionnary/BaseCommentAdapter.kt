/*
 * Abstract RecyclerView adapter base that creates one SpeakTextHelper and one PreferenceHelper per
 * adapter from its context for subclasses to use; callers end speech through shutDownSpeak.
 */
package mobi.belmevex.easyenglish.adapter.dictionnary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import mobi.belmevex.easyenglish.util.SpeakTextHelper
import mobi.belmevex.easyenglish.util.app.PreferenceHelper

abstract class BaseCommentAdapter(private val context: Context)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val speakTextHelper: SpeakTextHelper = SpeakTextHelper(context)

    protected val preferenceHelper: PreferenceHelper =
        PreferenceHelper(context, "eup.mobi.englishnews")

    open fun shutDownSpeak() {
        speakTextHelper.shutdown()
    }

    /**
     * Uses the parent only for layout params and leaves attaching the row to RecyclerView.
     */
    fun ViewGroup.getViewInflater(@LayoutRes layoutRes: Int): View {
        return LayoutInflater.from(this.context).inflate(layoutRes, this, false)
    }
}
