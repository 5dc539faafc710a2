/*
 * Shows the vocabulary packs of one explore topic. setData replaces the pack list and
 * updateRememberExplore replaces the map of remembered counts keyed by slug. Each call redraws
 * every row, so the two can arrive in either order. onBindViewHolder joins each pack to its count
 * by slug, caps the count at the pack's word count and takes the name from getName.
 */
package mobi.belmevex.easyenglish.adapter.explore

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.database.explore.ExploreRemember
import mobi.belmevex.easyenglish.databinding.ItemExploreBinding
import mobi.belmevex.easyenglish.model.explore.notebook.ExploreResponse
import mobi.belmevex.easyenglish.util.app.PreferenceHelper
import mobi.belmevex.easyenglish.util.ui.AnimationHelper

/**
 * Vocabulary packs of one explore topic. Each row shows the pack name in the app language
 * (English when missing), the remembered words out of the pack's words, and a level mark. A tap
 * reports the pack's id, slug, name and word count.
 */
class ExploreActAdapter(
    private val context: Context,
    private val preferenceHelper: PreferenceHelper,
    private val itemClick: (Int, String, String?, Int) -> Unit
) : RecyclerView.Adapter<ExploreActAdapter.ViewHolder>() {

    /**
     * setData replaces this list as a whole. It holds copies of the entries, so later changes to
     * the caller's list show only after another setData.
     */
    private val items = ArrayList<ExploreResponse.Vocabularies>()
    /** Remembered-word counts by pack slug. */
    private val rememberBySlug = HashMap<String, Int>()

    fun setData(list: MutableList<ExploreResponse.Vocabularies>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun updateRememberExplore(list: MutableList<ExploreRemember>) {
        rememberBySlug.clear()
        // When two entries share a slug, the later one overwrites the earlier, so the last count
        // wins.
        for (remember in list) rememberBySlug[remember.slug] = remember.totalRemember
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemExploreBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        val name = getName(item.transAll)
        val wordCount = item.wordCount ?: 0
        // A pack with no slug, or with no entry in the map, counts 0 remembered. The count is
        // capped at the word count, so 25 remembered of a 20-word pack shows 20/20.
        val remembered = minOf(item.slug?.let { rememberBySlug[it] } ?: 0, wordCount)

        binding.tvTopic.text = name
        binding.tvCount.text = "$remembered/$wordCount"
        // The maximum is kept at least 1, so a pack with 0 words gets a bar with max 1 and
        // progress 0.
        binding.progressBar.max = maxOf(wordCount, 1)
        binding.progressBar.progress = remembered
        binding.viewLevel.setBackgroundResource(levelBackground(item.level))

        binding.itemExplore.setOnClickListener { view ->
            val slug = item.slug ?: return@setOnClickListener
            AnimationHelper.ScaleAnimation(view, {
                // A null id is reported as 0.
                itemClick(item.id ?: 0, slug, name, wordCount)
            }, 0.96f)
        }
    }

    /**
     * Keys are matched ignoring case: the app language first, then "en"; null when neither is
     * there.
     */
    private fun getName(transAll: Map<String, ExploreResponse.DataLang>?): String? {
        if (transAll == null) return null
        // With no language code set, English is used, so both lookups below search for the same
        // key.
        val language = preferenceHelper.currentLanguageCode ?: "en"
        // A key in the app language whose value or name is null falls through to English. If two
        // keys differ only in case, the first in the map's iteration order wins.
        return transAll.entries.firstOrNull { it.key.equals(language, ignoreCase = true) }?.value?.name
            ?: transAll.entries.firstOrNull { it.key.equals("en", ignoreCase = true) }?.value?.name
    }

    /**
     * A null level, and any level outside 2..6, takes the level-1 background.
     */
    private fun levelBackground(level: Int?): Int = when (level) {
        2 -> R.drawable.bg_corner_6_level_2
        3 -> R.drawable.bg_corner_6_level_3
        4 -> R.drawable.bg_corner_6_level_4
        5 -> R.drawable.bg_corner_6_level_5
        6 -> R.drawable.bg_corner_6_level_6
        else -> R.drawable.bg_corner_6_level_1
    }

    class ViewHolder(val binding: ItemExploreBinding) : RecyclerView.ViewHolder(binding.root)
}
