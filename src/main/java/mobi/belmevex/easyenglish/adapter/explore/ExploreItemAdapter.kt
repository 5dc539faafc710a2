/*
 * Binds topic cards from a list fixed at construction. Remembered counts come from a map built
 * once in the constructor, and no method replaces it or the items. Showing new counts therefore
 * needs a new adapter. Each bind joins an item to its count by slug, caps the count at the topic's
 * word count and picks the name through getName.
 */
package mobi.belmevex.easyenglish.adapter.explore

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.database.explore.ExploreRemember
import mobi.belmevex.easyenglish.databinding.ItemExplorePacksBinding
import mobi.belmevex.easyenglish.model.explore.ExploreItem
import mobi.belmevex.easyenglish.util.app.PreferenceHelper
import mobi.belmevex.easyenglish.util.ui.AnimationHelper

/**
 * Topic cards of an explore section: name (Vietnamese when the app language is "vi", English
 * otherwise), remembered words out of the topic's words, and a level mark. A tap reports the
 * topic's slug and the shown name.
 */
class ExploreItemAdapter(
    private val context: Context,
    private val preferenceHelper: PreferenceHelper,
    private val items: MutableList<ExploreItem>,
    listRemember: List<ExploreRemember>?,
    private val itemClick: (String, String) -> Unit
) : RecyclerView.Adapter<ExploreItemAdapter.ViewHolder>() {

    /** Remembered-word counts by topic slug. */
    private val rememberBySlug: Map<String, Int> =
        listRemember?.associate { it.slug to it.totalRemember } ?: emptyMap()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemExplorePacksBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        val name = getName(item)
        // A slug missing from the map counts 0. The count is capped at word_count, so 30
        // remembered of 25 words shows 25/25.
        val remembered = minOf(rememberBySlug[item.slug] ?: 0, item.word_count)

        binding.tvTopic.text = name
        binding.tvCount.text = "$remembered/${item.word_count}"
        // The maximum is kept at least 1, so a topic with 0 words gets max 1 and progress 0.
        binding.progressBar.max = maxOf(item.word_count, 1)
        binding.progressBar.progress = remembered
        binding.viewLevel.setBackgroundResource(levelBackground(item.level))
        // These three views are always hidden in this list.
        binding.ivLockVocabulary.visibility = View.GONE
        binding.tvNewVocabulary.visibility = View.GONE
        binding.tvViews.visibility = View.GONE

        binding.lnItemTopic.setOnClickListener { view ->
            AnimationHelper.ScaleAnimation(view, { itemClick(item.slug, name) }, 0.96f)
        }
    }

    private fun getName(item: ExploreItem): String {
        // A topic with no translation map shows its slug as its name.
        val trans = item.trans_all ?: return item.slug
        // Only "vi" in any case picks Vietnamese. Any other code, including null, picks English.
        return if (preferenceHelper.currentLanguageCode.equals("vi", ignoreCase = true)) trans.vi.name else trans.en.name
    }

    /**
     * A level outside 2..6 takes the level-1 background.
     */
    private fun levelBackground(level: Int): Int = when (level) {
        2 -> R.drawable.bg_corner_6_level_2
        3 -> R.drawable.bg_corner_6_level_3
        4 -> R.drawable.bg_corner_6_level_4
        5 -> R.drawable.bg_corner_6_level_5
        6 -> R.drawable.bg_corner_6_level_6
        else -> R.drawable.bg_corner_6_level_1
    }

    class ViewHolder(val binding: ItemExplorePacksBinding) : RecyclerView.ViewHolder(binding.root)
}
