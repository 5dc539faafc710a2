/*
 * Wraps the whole Explore section as a single row. The topic list is fixed at construction, while
 * updateRememberExplore swaps in new remembered counts. Each bind passes both lists and the two
 * callbacks to ExploreViewHolder.bindView, so a redraw after an update shows the new counts.
 */
package mobi.belmevex.easyenglish.adapter.explore

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.belmevex.easyenglish.adapter.explore.viewholer.ExploreViewHolder
import mobi.belmevex.easyenglish.database.explore.ExploreRemember
import mobi.belmevex.easyenglish.databinding.LayoutExploreBinding
import mobi.belmevex.easyenglish.model.explore.ExploreItem
import mobi.belmevex.easyenglish.util.app.PreferenceHelper

/**
 * The Explore section of the home tab: one ExploreViewHolder row holding the topic cards and the
 * "see more" link. updateRememberExplore redraws the cards with new remembered counts.
 */
class ExploreAdapter(
    private val context: Context,
    private val preferenceHelper: PreferenceHelper,
    private val listExplore: List<ExploreItem>,
    private val exploreActCallBack: () -> Unit,
    private val itemClickCallBack: (String, String) -> Unit
) : RecyclerView.Adapter<ExploreViewHolder>() {

    private var listRemember: List<ExploreRemember> = emptyList()

    fun updateRememberExplore(list: MutableList<ExploreRemember>) {
        // The counts are copied, so later changes to the caller's list do not reach the next bind.
        listRemember = ArrayList(list)
        notifyDataSetChanged()
    }

    /**
     * There is always exactly one row, even when listExplore is empty.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExploreViewHolder {
        return ExploreViewHolder(LayoutExploreBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ExploreViewHolder, position: Int) {
        // The current listRemember is read at each bind, which is how the redraw from
        // updateRememberExplore picks up the new counts.
        holder.bindView(
            context,
            false,
            false,
            preferenceHelper,
            listExplore,
            listRemember,
            exploreActCallBack,
            itemClickCallBack
        )
    }
}
