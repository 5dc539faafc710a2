package mobi.belmevex.easyenglish.adapter.notebook

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.database.WordReviewDB
import mobi.belmevex.easyenglish.databinding.ItemMyNotebookBinding
import mobi.belmevex.easyenglish.listener.IntegerCallback
import mobi.belmevex.easyenglish.listener.VoidCallback
import mobi.belmevex.easyenglish.model.word.CategoryItem
import mobi.belmevex.easyenglish.model.word.WordReviewItem
import mobi.belmevex.easyenglish.util.app.PreferenceHelper
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * Notebook list: a "Favorite" row first (reported to itemClick as position -1), then the notebooks
 * (reported by their index in the shown list, see getItemWithPos). Each row shows the name, the
 * number of words and, for notebooks, the creation date.
 *
 * Opened with a word (wordReviewItem not null), rows holding that word are marked; the activity
 * reports changes through addedWordToCategory / removedWordToCategory (id 0 is the Favorite row).
 * In editing mode a tap on a notebook renames it and a long press deletes it.
 */
class NotebookAdapter(
    private val context: Context,
    private val wordReviewItem: WordReviewItem?,
    categories: List<CategoryItem>,
    private val itemClick: IntegerCallback,
    private val showPlaceEmpty: VoidCallback,
    private val deleteCategory: (CategoryItem) -> Unit,
    private val editCategory: (CategoryItem, TextView) -> Unit
) : RecyclerView.Adapter<NotebookAdapter.ViewHolder>() {

    private val preferenceHelper = PreferenceHelper(context, "eup.mobi.englishnews")
    private val scope = CoroutineScope(Dispatchers.IO)

    private val allCategories = ArrayList(categories)
    private val shownCategories = ArrayList<CategoryItem>()
    /** Word counts by category id; FAVORITE_ID is the favourite words. */
    private val wordCounts = HashMap<Int, Int>()
    /** Ids of the rows holding wordReviewItem's word. */
    private val addedIds = HashSet<Int>()

    private var key: String = ""
    private var sortingType: Int = preferenceHelper.sortingNote
    private var isEditing = false

    init {
        if (wordReviewItem?.isFavorite == true) addedIds.add(FAVORITE_ID)
        applyFilterAndSort()
        loadWordCounts()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMyNotebookBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (hasFavoriteRow() && position == 0) {
            holder.bindFavorite()
        } else {
            holder.bindCategory(shownCategories[position - favoriteRowCount()])
        }
    }

    /** The Favorite row is shown unless a search filter is set. */
    override fun getItemCount(): Int = shownCategories.size + favoriteRowCount()

    fun insertItem(category: CategoryItem) {
        allCategories.add(category)
        applyFilterAndSort()
        notifyDataSetChanged()
        loadWordCounts()
    }

    fun toggleEditing() {
        isEditing = !isEditing
        notifyDataSetChanged()
    }

    fun getKey(): String = key

    /**
     * Shows the notebooks whose name contains text (ignoring case); an empty text shows all.
     * When a search finds nothing, the empty placeholder is shown.
     */
    fun filter(text: String) {
        key = text.trim()
        applyFilterAndSort()
        notifyDataSetChanged()
        if (key.isNotEmpty() && shownCategories.isEmpty()) showPlaceEmpty.execute()
    }

    /**
     * 0: newest first, 1: oldest first, 2: name A-Z, 3: name Z-A.
     */
    fun sorting(sortingType: Int) {
        this.sortingType = sortingType
        applyFilterAndSort()
        notifyDataSetChanged()
    }

    /** Whether the word is in the favourites. */
    fun getFavorite(): Boolean = addedIds.contains(FAVORITE_ID)

    fun addedWordToCategory(categoryId: Int) {
        addedIds.add(categoryId)
        wordCounts[categoryId] = (wordCounts[categoryId] ?: 0) + 1
        notifyDataSetChanged()
    }

    fun removedWordToCategory(categoryId: Int) {
        addedIds.remove(categoryId)
        wordCounts[categoryId] = maxOf(0, (wordCounts[categoryId] ?: 0) - 1)
        notifyDataSetChanged()
    }

    /** The notebook at index position of the shown list, or null. */
    fun getItemWithPos(position: Int): CategoryItem? = shownCategories.getOrNull(position)

    fun removeItemCategory(category: CategoryItem) {
        allCategories.removeAll { it.id == category.id }
        applyFilterAndSort()
        notifyDataSetChanged()
    }

    private fun hasFavoriteRow(): Boolean = key.isEmpty()

    private fun favoriteRowCount(): Int = if (hasFavoriteRow()) 1 else 0

    private fun applyFilterAndSort() {
        val filtered = if (key.isEmpty()) allCategories
        else allCategories.filter { (it.name ?: "").lowercase(Locale.getDefault()).contains(key.lowercase(Locale.getDefault())) }
        val sorted = when (sortingType) {
            1 -> filtered.sortedBy { it.date }
            2 -> filtered.sortedBy { (it.name ?: "").lowercase(Locale.getDefault()) }
            3 -> filtered.sortedByDescending { (it.name ?: "").lowercase(Locale.getDefault()) }
            else -> filtered.sortedByDescending { it.date }
        }
        shownCategories.clear()
        shownCategories.addAll(sorted)
    }

    /** Counts are read from the database off the main thread, then the rows are redrawn. */
    private fun loadWordCounts() {
        val ids = allCategories.map { it.id }
        scope.launch {
            val counts = HashMap<Int, Int>()
            try {
                counts[FAVORITE_ID] = WordReviewDB.getFavorite()?.size ?: 0
                for (id in ids) counts[id] = WordReviewDB.getEntryWords(id)?.size ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
            withContext(Dispatchers.Main) {
                wordCounts.putAll(counts)
                notifyDataSetChanged()
            }
        }
    }

    inner class ViewHolder(private val binding: ItemMyNotebookBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindFavorite() {
            binding.tvTitle.text = context.getString(R.string.favorite)
            binding.tvDate.visibility = View.GONE
            bindCommon(FAVORITE_ID)
            binding.root.setOnClickListener { itemClick.execute(FAVORITE_POSITION) }
            binding.root.setOnLongClickListener(null)
        }

        fun bindCategory(category: CategoryItem) {
            binding.tvTitle.text = category.name
            binding.tvDate.visibility = View.VISIBLE
            binding.tvDate.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(category.date))
            bindCommon(category.id)
            binding.root.setOnClickListener {
                if (isEditing) {
                    editCategory(category, binding.tvTitle)
                } else {
                    val index = shownCategories.indexOf(category)
                    if (index >= 0) itemClick.execute(index)
                }
            }
            binding.root.setOnLongClickListener {
                if (!isEditing) return@setOnLongClickListener false
                deleteCategory(category)
                true
            }
        }

        private fun bindCommon(id: Int) {
            binding.tvNumberWord.text = (wordCounts[id] ?: 0).toString()
            binding.progressBar.visibility = View.GONE
            // With a word to add, rows that already hold it get a check mark.
            val marked = wordReviewItem != null && addedIds.contains(id)
            binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (marked) R.drawable.ic_correct_sort else 0, 0)
        }
    }

    companion object {
        private const val FAVORITE_ID = 0
        private const val FAVORITE_POSITION = -1
    }
}
