package mobi.belmevex.easyenglish.adapter.news

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.JsonSyntaxException

import kotlin.math.ceil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.database.NewsOfflineDB
import mobi.belmevex.easyenglish.databinding.ItemAppAdsBinding
import mobi.belmevex.easyenglish.databinding.ItemNews1Binding
import mobi.belmevex.easyenglish.databinding.ItemNews2Binding
import mobi.belmevex.easyenglish.databinding.ItemNewsBinding
import mobi.belmevex.easyenglish.databinding.ItemProgressBinding
import mobi.belmevex.easyenglish.listener.OnActionHomeCallback
import mobi.belmevex.easyenglish.listener.VoidCallback
import mobi.belmevex.easyenglish.model.news.News
import mobi.belmevex.easyenglish.util.app.PreferenceHelper
import mobi.belmevex.easyenglish.util.language.StringHelper
import mobi.belmevex.easyenglish.util.ui.AnimationHelper

/**
 * News list. Rows come from items, plus one trailing load-more footer whenever items is
 * non-empty. On the home feed (isHome) the list starts with a header row (easy/difficult tabs and
 * the topic filter, reported to the OnActionHomeCallback) and the first news is shown as a large
 * card (News2ViewHolder, which also holds the in-house ad slot the feed fills in); so on the home
 * feed the first news sits at adapter position 1.
 *
 * Item clicks and long clicks report the item together with its adapter position.
 *
 * Seen marks and translation counts are found either by the adapter itself (seen state read on
 * IO, counts given by updateNumTranslate) or, for an adapter built with handler threads, by
 * queueing each bound NewsViewHolder on those threads, whose listeners update the holder.
 */
class NewsAdapter(
    private val context: Context,
    private val isHome: Boolean,
    private val itemClickCallback: (News, Int) -> Void?,
    private val itemLongClickCallback: (News, Int) -> Void?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val NEWS_TYPE = 0
        const val ADS_TYPE = 1
        /**
         * Kept apart from NEWS_TYPE and ADS_TYPE so the footer row never shares a view type with a
         * news item.
         */
        private const val LOADMORE_TYPE = 3
        private const val HEADER_TYPE = 4
        private const val FIRST_NEWS_TYPE = 5
    }

    private val coroutineScope by lazy {
        CoroutineScope(Dispatchers.IO)
    }

    private val preferenceHelper by lazy {
        PreferenceHelper(context, "eup.mobi.englishnews")
    }
    private val items = ArrayList<News>()
    private var mapNumTrans: HashMap<String, Int> = HashMap()
    private var canLoadMore: Boolean = true
    private var isDifficult: Boolean = false
    private var actionHomeCallBack: OnActionHomeCallback? = null

    /** Rows before the first news: the header on the home feed. */
    private val offset: Int
        get() = if (isHome) 1 else 0

    fun setDifficult(isDifficult: Boolean) {
        this.isDifficult = isDifficult
        if (isHome && items.isNotEmpty()) notifyItemChanged(0)
    }

    fun setActionHomeCallBack(actionHomeCallBack: OnActionHomeCallback?) {
        this.actionHomeCallBack = actionHomeCallBack
    }

    inner class HeaderViewHolder(val binding: ItemNews1Binding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.tvDiffTabEasy.setOnClickListener { actionHomeCallBack?.actionDifficultNews(false) }
            binding.tvEasyTabDiff.setOnClickListener { actionHomeCallBack?.actionEasyNews(false) }
            binding.btnTopicNews.setOnClickListener { view ->
                AnimationHelper.ScaleAnimation(view, { actionHomeCallBack?.actionFilterTopic() }, 0.95f)
            }
        }

        /** The easy tab row is shown on the easy feed, the difficult tab row on the difficult one. */
        fun bind() {
            binding.tabEasy.visibility = if (isDifficult) View.GONE else View.VISIBLE
            binding.tabDifficult.visibility = if (isDifficult) View.VISIBLE else View.GONE
        }
    }

    inner class NewsViewHolder(val binding: ItemNewsBinding) : RecyclerView.ViewHolder(binding.root) {
        var newsId: String? = null

        init {
            binding.root.setBackgroundResource(
                if (preferenceHelper.isNightMode)
                    R.drawable.bg_round_rect_dark
                else
                    R.drawable.bg_round_rect
            )
        }

        /**
         * Appends "「flag num」" for the current flag after the source text. A zero count adds
         * nothing, and a flag already present in the text is not added a second time.
         */
        fun addNumTranslate(num: Int) {
            appendNumTranslate(binding.textCountTranslate, num)
        }

        fun setSeen() {
            binding.seenTv.text = context.getString(R.string.seen)
        }

        fun showHideSeenTextView(isSeen: Boolean) {
            if (isSeen) setSeen()
        }
    }

    inner class News2ViewHolder(val bindingNewsFirst: ItemNews2Binding) : RecyclerView.ViewHolder(bindingNewsFirst.root) {
        var newsId: String? = null

        init {
            // The ad slot stays hidden until the feed fills it in.
            bindingNewsFirst.layoutAdsNews.layoutAds.visibility = View.GONE
        }

        fun addNumTranslate(num: Int) {
            appendNumTranslate(bindingNewsFirst.tvTranslateFirst, num)
        }

        fun showHideSeenTextView(isSeen: Boolean) {
            if (isSeen) bindingNewsFirst.tvTimeRead.text = context.getString(R.string.seen)
        }
    }

    inner class ProgressViewHolder(val binding: ItemProgressBinding) : RecyclerView.ViewHolder(binding.root)

    inner class AdsViewHolder(val binding: ItemAppAdsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.rootView.setBackgroundResource(
                if (preferenceHelper.isNightMode)
                    R.drawable.bg_round_rect_black_constant
                else
                    R.drawable.bg_round_rect_white_constant
            )
        }
    }

    override fun getItemCount(): Int {
        // An empty list shows no rows at all, not even the header or the progress footer.
        if (items.isEmpty()) return 0
        return offset + items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        if (isHome && position == 0) return HEADER_TYPE
        val index = position - offset
        // Any position past the last item is the footer.
        if (index >= items.size) return LOADMORE_TYPE
        val type = items[index].type
        if (type == ADS_TYPE) return ADS_TYPE
        return if (isHome && index == 0) FIRST_NEWS_TYPE else NEWS_TYPE
    }

    fun hideLoadMore() {
        // With no items and loading already off, there is no footer to refresh.
        if (!canLoadMore && items.isEmpty()) return
        canLoadMore = false
        // Rebinds the footer so its progress bar switches to GONE.
        if (items.isNotEmpty()) notifyItemChanged(offset + items.size)
    }

    fun isEmpty(): Boolean {
        return this.items.isEmpty()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Any view type not listed inflates the progress footer.
        return when (viewType) {
            HEADER_TYPE -> HeaderViewHolder(ItemNews1Binding.inflate(inflater, parent, false))
            FIRST_NEWS_TYPE -> News2ViewHolder(ItemNews2Binding.inflate(inflater, parent, false))
            NEWS_TYPE -> NewsViewHolder(ItemNewsBinding.inflate(inflater, parent, false))
            ADS_TYPE -> AdsViewHolder(ItemAppAdsBinding.inflate(inflater, parent, false))
            else -> ProgressViewHolder(ItemProgressBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind()
            is ProgressViewHolder -> holder.binding.progressBar.visibility =
                if (canLoadMore) View.VISIBLE else View.GONE
            is NewsViewHolder -> bindNews(holder, items[position - offset], position)
            is News2ViewHolder -> bindFirstNews(holder, items[position - offset], position)
            is AdsViewHolder -> bindAds(holder, items[position - offset])
        }
    }

    private fun bindNews(holder: NewsViewHolder, item: News, position: Int) {
        val binding = holder.binding
        val value = item.value
        holder.newsId = item.idParent
        binding.titleFv.text = HtmlCompat.fromHtml(value.title, 0).toString()
        binding.titleFv.setTextSize(TypedValue.COMPLEX_UNIT_SP, preferenceHelper.fontSize.toFloat())
        binding.pubdateTv.text = item.key
        binding.seenTv.text = ""
        binding.tvViews.text = getViews(item)
        binding.textCountTranslate.text = getSourceText(item)
        binding.ivVideo.visibility = if (!value.video.isNullOrEmpty()) View.VISIBLE else View.GONE
        loadImage(value.image, binding.imageView)

        val levelViews = listOf(binding.layoutLevel.viewN1, binding.layoutLevel.viewN2, binding.layoutLevel.viewN3, binding.layoutLevel.viewN4)
        binding.layoutLevel.root.visibility = if (setLevelWeights(value, levelViews)) View.VISIBLE else View.GONE

        mapNumTrans[item.idParent]?.let { holder.addNumTranslate(it) }
        checkSeen(item) { isSeen, readingTime ->
            // The holder may show another news by now.
            if (holder.newsId != item.idParent) return@checkSeen
            if (isSeen) holder.setSeen() else binding.seenTv.text = readingTime
        }
        setClickListeners(holder.itemView, item, position)
    }

    private fun bindFirstNews(holder: News2ViewHolder, item: News, position: Int) {
        val binding = holder.bindingNewsFirst
        val value = item.value
        holder.newsId = item.idParent
        binding.tvContentNews.text = HtmlCompat.fromHtml(value.title, 0).toString()
        binding.tvContentNews.setTextSize(TypedValue.COMPLEX_UNIT_SP, preferenceHelper.fontSize.toFloat())
        binding.tvTimeCurrent.text = item.key
        binding.tvTimeRead.text = ""
        binding.tvViewsFirst.text = getViews(item)
        binding.tvTranslateFirst.text = getSourceText(item)
        loadImage(value.image, binding.ivFirstNews)

        val level = binding.layoutLevelNews
        val levelViews = listOf(level.viewN1, level.viewN2, level.viewN3, level.viewN4)
        level.root.visibility = if (setLevelWeights(value, levelViews)) View.VISIBLE else View.GONE

        mapNumTrans[item.idParent]?.let { holder.addNumTranslate(it) }
        checkSeen(item) { isSeen, readingTime ->
            if (holder.newsId != item.idParent) return@checkSeen
            if (isSeen) holder.showHideSeenTextView(true) else binding.tvTimeRead.text = readingTime
        }
        setClickListeners(holder.itemView, item, position)
    }

    private fun bindAds(holder: AdsViewHolder, item: News) {
        // Ad rows reuse News fields: idParent holds the title, value.title the description, and
        // the rating is fixed at 5.
        loadImage(item.value.image, holder.binding.imageView)
        holder.binding.ratingBar.rating = 5f
        holder.binding.title.text = item.idParent
        holder.binding.descTv.text = item.value.title
    }

    private fun setClickListeners(itemView: View, item: News, position: Int) {
        itemView.setOnClickListener { view ->
            AnimationHelper.ScaleAnimation(view, {
                // The position passed is the one captured when this row was bound.
                itemClickCallback(item, position)
            }, 0.95f)
        }
        itemView.setOnLongClickListener {
            itemLongClickCallback(item, position)
            true
        }
    }

    /**
     * The seen check runs on IO, and the reading time is worked out only for unseen items. The
     * result is delivered on Main.
     */
    private fun checkSeen(item: News, onResult: (Boolean, String) -> Unit) {
        coroutineScope.launch {
            val isSeen = NewsOfflineDB.checkSeen(item.idParent)
            val readingTime = if (!isSeen) getReadingTime(item) else ""
            withContext(Dispatchers.Main) {
                onResult(isSeen, readingTime)
            }
        }
    }

    /** The source in corner brackets, e.g. "「BBC」"; empty without a source. */
    private fun getSourceText(item: News): String {
        val source = item.value.source
        return if (source.isEmpty()) "" else "「$source」"
    }

    /** The displayed view count is the stored total multiplied by 11, e.g. 5 gives "👀 55". */
    private fun getViews(item: News): String {
        val views = item.value.statistics?.get("total_views")?.toInt() ?: 0
        return if (views > 0) "👀 ${views * 11}" else ""
    }

    private fun appendNumTranslate(textView: TextView, num: Int) {
        if (num == 0) return
        val numTransCurrent = textView.text.toString()
        val currentFlag = preferenceHelper.currentFlag
        val countTrans = "「$currentFlag $num」"
        if (numTransCurrent.isNotEmpty()) {
            if (numTransCurrent.contains(currentFlag)) return
            textView.text = "$numTransCurrent $countTrans"
        } else textView.text = countTrans
    }

    /**
     * Items without an image show ic_news directly. Remote images use it while loading and on
     * failure.
     */
    private fun loadImage(image: String?, imageView: ImageView) {
        if (image.isNullOrEmpty())
            Glide.with(context)
                .load(R.drawable.ic_news)
                .into(imageView)
        else
            Glide.with(context)
                .load(image)
                .placeholder(R.drawable.ic_news)
                .error(R.drawable.ic_news)
                .into(imageView)
    }

    private fun getNumsWord(value: News.Value, level: String): Float {
        // Mode 0 selects TOEIC and mode 1 IELTS. Every other value falls back to TOEFL.
        return when (preferenceHelper.learningMode) {
            0 -> value.getTOEIC(level).toFloat()
            1 -> value.getIELTS(level).toFloat()
            else -> value.getTOEFL(level).toFloat()
        }
    }

    /**
     * The four level views share their row in proportion to the article's word counts of levels 1
     * to 4. Returns false (bar hidden) unless all three word-level maps are present.
     */
    private fun setLevelWeights(value: News.Value, views: List<View>): Boolean {
        if (value.toeic == null || value.ielts == null || value.toefl == null) return false
        val levels = listOf(News.LEVEL_1, News.LEVEL_2, News.LEVEL_3, News.LEVEL_4)
        for (i in views.indices) {
            val params = views[i].layoutParams as? LinearLayout.LayoutParams ?: continue
            params.width = 0
            params.weight = getNumsWord(value, levels[i])
            views[i].layoutParams = params
        }
        return true
    }

    /**
     * Returns "" when the title is empty, the body is null or empty, or parsing throws. Otherwise
     * it returns whole minutes rounded up: 250 words gives 250/120 ≈ 2.08, shown as "⏰ 3 min".
     */
    internal fun getReadingTime(item: News): String {
        try {
            val title = item.value.title
            val body = item.value.body
            if (title.isNotEmpty() && !body.isNullOrEmpty()) {
                val text = StringHelper.html2String("$title. $body")
                val numWords: Int =
                    text.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().size
                // estimated at 120 words per minute, at least one minute
                var time = (numWords / 120f).let { if (it == 0f) 1f else it }
                time = ceil(time.toDouble()).toFloat()
                return "⏰ ${time.toInt()} min"
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Appends after the current items. A batch whose first item is already present is dropped
     * whole. onAdded, if given, runs after the rows are inserted.
     */
    @JvmOverloads
    fun addItems(newItems: List<News>?, onAdded: VoidCallback? = null) {
        if (newItems.isNullOrEmpty()) return
        if (this.items.contains(newItems[0])) return
        val size = this.items.size
        this.items.addAll(newItems)
        if (size == 0) {
            // The header, the footer and the first card appear together with the first batch.
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(offset + size, newItems.size)
        }
        onAdded?.execute()
    }

    fun resetItems() {
        this.items.clear()
        // Turns the footer back on for the next load.
        canLoadMore = true
        notifyDataSetChanged()
    }

    fun resetNumTranslate() {
        this.mapNumTrans.clear()
        notifyDataSetChanged()
    }

    /**
     * Adds one to the stored count for newsID, or starts it at 1.
     */
    fun updateNumUpdateTranslate(newsID: String) {
        mapNumTrans[newsID] = (mapNumTrans[newsID] ?: 0) + 1
        notifyDataSetChanged()
    }

    fun updateNumTranslate(mapNumTrans: HashMap<String, Int>) {
        // Keeps the given map until the next result replaces it.
        this.mapNumTrans = mapNumTrans
        notifyDataSetChanged()
    }
}
