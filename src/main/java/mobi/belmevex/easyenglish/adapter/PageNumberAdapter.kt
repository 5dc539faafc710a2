/*
 * Shows page numbers as a diffed list and highlights the current page by setting its view's
 * selected state. Tapping a number reports it through onPageClick. The highlight moves only when
 * the caller then passes that page to updateCurrentPage.
 */
package mobi.belmevex.easyenglish.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import mobi.belmevex.easyenglish.databinding.ItemPageNumberBinding

class PageNumberAdapter(
    private val onPageClick: (Int) -> Unit
) : ListAdapter<Int, PageNumberAdapter.PageViewHolder>(PageDiffCallback()) {

    /**
     * The current page starts at 1 until updateCurrentPage is called.
     */
    private var currentPage = 1

    /**
     * This assumes the item at index i is page i+1: moving from page 3 to page 5 rebinds positions
     * 2 and 4.
     */
    fun updateCurrentPage(page: Int) {
        val oldPage = currentPage
        currentPage = page
        notifyItemChanged(oldPage - 1)
        notifyItemChanged(currentPage - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val binding = ItemPageNumberBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val page = getItem(position)
        holder.bind(page)
    }

    inner class PageViewHolder(
        private val binding: ItemPageNumberBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(page: Int) {
            binding.tvPageNumber.text = page.toString()
            binding.tvPageNumber.isSelected = page == currentPage

            binding.tvPageNumber.setOnClickListener {
                onPageClick(page)
            }
        }
    }
}
