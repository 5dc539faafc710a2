package mobi.belmevex.easyenglish.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Page numbers are plain values: a page is the same item, with the same content, only as itself.
 */
class PageDiffCallback : DiffUtil.ItemCallback<Int>() {
    override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem
}
