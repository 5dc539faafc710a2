/*
 * Shows one explore section: it builds an item adapter from the given packs, puts it in the inner
 * RecyclerView with a vertical layout, and makes the "see more" link call back through a scale
 * animation. It then sets the placeholder, list and link visibility from the loading, network and
 * empty-list states. The two placeholder helpers overwrite the same views, so the order of the
 * steps in bindView decides what is shown.
 */
package mobi.belmevex.easyenglish.adapter.explore.viewholer

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.adapter.explore.ExploreItemAdapter
import mobi.belmevex.easyenglish.database.explore.ExploreRemember
import mobi.belmevex.easyenglish.databinding.LayoutExploreBinding
import mobi.belmevex.easyenglish.model.explore.ExploreItem
import mobi.belmevex.easyenglish.util.app.PreferenceHelper
import mobi.belmevex.easyenglish.util.ui.AnimationHelper

class ExploreViewHolder(private val binding: LayoutExploreBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Replaced on every bind that has a list; it stays null until the first such bind.
     */
    private var adapter: ExploreItemAdapter? = null

    fun bindView(
        context: Context,
        isLoading: Boolean,
        isNoInternet: Boolean,
        preferenceHelper: PreferenceHelper,
        listExplore: List<ExploreItem>?,
        listRemember: List<ExploreRemember>?,
        exploreActCallBack: () -> Unit,
        itemClickCallBack: (String, String) -> Unit
    ) {
        // A null list ends the bind before any view is touched, so the views keep whatever an
        // earlier bind left in them.
        listExplore?.let {
            // The adapter gets its own mutable copy of the packs, not the caller's list.
            adapter = ExploreItemAdapter(
                context,
                preferenceHelper,
                listExplore.toMutableList(),
                listRemember,
                itemClickCallBack
            )
        } ?: return
        val layoutManager = LinearLayoutManager(context)
        binding.rcvDiscover.layoutManager = layoutManager
        binding.rcvDiscover.adapter = adapter
        binding.tvSeeMoreExplore.setOnClickListener {
            // The callback is handed to AnimationHelper with a 0.96 scale instead of being called
            // directly.
            AnimationHelper.ScaleAnimation(it, { exploreActCallBack.invoke() }, 0.96f)
        }

        // Example: with isLoading true and isNoInternet false, this is the last visibility step,
        // so the text reads loading and the list and link stay hidden.
        showLoadingHolder(context, isLoading)

        // Runs after showLoadingHolder, unless loading while online, and sets the same three
        // visibilities and the placeholder text, so it then decides what is shown, save for an
        // empty list below.
        if (isNoInternet || !isLoading) showNoInternetHolder(context, isNoInternet)

        // No pack to show (none matches the tab's search): the placeholder says so.
        if (listExplore.isEmpty()) {
            // Only the placeholder changes here; the list and link keep the visibility chosen
            // above.
            binding.tvPlaceHolder.visibility = View.VISIBLE
            binding.tvPlaceHolder.text = context.resources.getString(R.string.no_data)
        }
    }

    /**
     * When isShow is false the placeholder is hidden, but its text is still set to the loading
     * string.
     */
    private fun showLoadingHolder(context: Context, isShow: Boolean) {
        binding.tvPlaceHolder.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.tvSeeMoreExplore.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.rcvDiscover.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.tvPlaceHolder.text = context.resources.getString(R.string.loading)
    }

    /**
     * Same view updates as showLoadingHolder, only with the no-network text.
     */
    private fun showNoInternetHolder(context: Context, isShow: Boolean) {
        binding.tvPlaceHolder.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.tvSeeMoreExplore.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.rcvDiscover.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.tvPlaceHolder.text = context.resources.getString(R.string.text_no_network)
    }
}
