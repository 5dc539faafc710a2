/*
 * Lists string options for a single-choice dialog, with a radio button and text on each row.
 * Tapping a row plays a scale animation, then stores that row's position as the selection and
 * reports the position and text to itemClick. Each change to the selection redraws all rows, so
 * every radio button and text colour follows the new pick.
 */
package mobi.belmevex.easyenglish.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope

import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.base.BaseAdapter
import mobi.belmevex.easyenglish.util.ui.AnimationHelper

class ItemDialogAdapter(context: Context, scope: CoroutineScope, private val itemClick: ((pos: Int, item: String) -> Unit)): BaseAdapter<ItemDialogAdapter.ViewHolder, String>(context, scope) {
    /**
     * This is the index of the chosen row and starts at the first one. Each assignment redraws
     * every row, so the previous pick loses its check mark and accent colour.
     */
    var selection = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(getViewInflater(parent, R.layout.item_language))
    }

   override fun bindView(holder: ViewHolder, position: Int, viewType: Int, itemData: String) {
       holder.textView.text = itemData
       holder.itemView.setOnClickListener {
           AnimationHelper.ScaleAnimation(
                   holder.textView,
                   {
                       // The selection is updated before itemClick runs, so the list already shows
                       // the new pick when the caller reacts.
                       selection = position
                       this.itemClick.invoke(position, itemData)
                   },
                   0.95F
           )
       }
       holder.setupColorTextView(position == selection)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val colorDefault = R.color.colorTextDefault
        var colorDefaultNight = R.color.colorTextDefaultNight
        var colorTextGray = R.color.colorTextGray
        var colorTextGrayNight = R.color.colorTextGrayNight
        var colorAccent = R.color.colorAccent
        val border = itemView.findViewById<View>(R.id.border)

        val textView = itemView.findViewById<TextView>(R.id.text_view)
        val radioButton = itemView.findViewById<AppCompatRadioButton>(R.id.radio_btn)

        init {
            setupTheme()
        }

        private fun setupTheme() {
            // This runs once per holder from init, so the divider colour does not depend on the
            // selection.
            border.setBackgroundColor(colorTextGray.getColor())
        }

        fun setupColorTextView(isSelected: Boolean) {
            radioButton.isChecked = isSelected
            // Checked rows get the accent text colour and the rest get gray. It is called on every
            // bind because holders are reused for other positions.
            textView.setTextColor(if(isSelected) colorAccent.getColor() else colorTextGray.getColor())

        }
    }
}
