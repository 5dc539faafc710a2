package mobi.belmevex.easyenglish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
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
import mobi.belmevex.easyenglish.model.news.News
import mobi.belmevex.easyenglish.util.app.PreferenceHelper
import mobi.belmevex.easyenglish.util.language.StringHelper
import mobi.belmevex.easyenglish.util.ui.AnimationHelper

/**
 * Rows come from items, plus one trailing load-more footer whenever items is non-empty. Item
 * clicks and long clicks report the item together with its adapter position.
 */
class NewsAdapter(
    private val context: Context,
    private val itemClickCallback: (News, Int) -> Unit,
    private val itemLongClickCallback: (News, Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val NEWS_TYPE = 0
        const val ADS_TYPE = 1
        /**
         * Kept apart from NEWS_TYPE and ADS_TYPE so the footer row never shares a view type with a
         * news item.
         */
        private const val LOADMORE_TYPE = 3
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

    inner class NewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: RelativeLayout? = itemView.findViewById(R.id.rootView)
        var imageView: ImageView? = itemView.findViewById(R.id.image_view)
        var ivVideo: ImageView? = itemView.findViewById(R.id.iv_video)
        var titleFuriganaView: TextView? = itemView.findViewById(R.id.title_fv)
        var pubDateTextView: TextView? = itemView.findViewById(R.id.pubdate_tv)
        var seenTextView: TextView? = itemView.findViewById(R.id.seen_tv)
        var countTranslateTv: TextView? = itemView.findViewById(R.id.text_count_translate)
        var linear_view: LinearLayout? = itemView.findViewById(R.id.linear_view)
        var view_N1: View? = itemView.findViewById(R.id.view_N1)
        var view_N2: View? = itemView.findViewById(R.id.view_N2)
        var view_N3: View? = itemView.findViewById(R.id.view_N3)
        var view_N4: View? = itemView.findViewById(R.id.view_N4)
        var colorTextGray = ContextCompat.getColor(itemView.context, R.color.colorTextGray)
        var colorTextGrayNight =
            ContextCompat.getColor(itemView.context, R.color.colorTextGrayNight)
        var newsId: String? = null

        init {
            setupTheme()
        }

        private fun setupTheme() {
            val isNightMode = preferenceHelper.isNightMode
            rootView?.setBackgroundResource(
                if (isNightMode)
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
            if (num == 0) return
            val numTransCurrent = countTranslateTv!!.text.toString()
            val countTrans = "「${preferenceHelper.currentFlag} $num」"
            if (numTransCurrent.isNotEmpty()) {
                val currentFlag = preferenceHelper.currentFlag
                if (numTransCurrent.contains(currentFlag)) return
                countTranslateTv!!.text = "$numTransCurrent $countTrans"
            } else countTranslateTv!!.text = countTrans
        }

        fun setSeen() {
            seenTextView?.let { textView ->
                textView.text = context.getString(R.string.seen)
            }
        }

        fun showHideSeenTextView(isSeen: Boolean) {
            seenTextView?.let { textView ->
                if (isSeen) {
                    textView.text = context.getString(R.string.seen)
                }
            }
        }
    }

    inner class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar? = itemView.findViewById(R.id.progress_bar)
    }

    inner class AdsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: RelativeLayout? =
            itemView.findViewById(R.id.rootView)
        var title: TextView? = itemView.findViewById(R.id.title)
        var descTv: TextView? = itemView.findViewById(R.id.desc_tv)
        var imageView: ImageView? = itemView.findViewById(R.id.image_view)
        var ratingBar: RatingBar? = itemView.findViewById(R.id.rating_bar)
        var downloads: String = itemView.context.getString(R.string.downloads)
        var colorTextGray = ContextCompat.getColor(itemView.context, R.color.colorTextGray)
        var colorTextGrayNight =
            ContextCompat.getColor(itemView.context, R.color.colorTextGrayNight)

        init {
            setupTheme()
        }

        private fun setupTheme() {
            val isNightMode = preferenceHelper.isNightMode
            rootView?.setBackgroundResource(
                if (isNightMode)
                    R.drawable.bg_round_rect_black_constant
                else
                    R.drawable.bg_round_rect_white_constant
            )
        }
    }

    override fun getItemCount(): Int {
        // An empty list shows no rows at all, not even the progress footer.
        if (items.isEmpty()) return 0
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Any position past the last item is the footer.
        return if (position < items.size)
            items[position].type
        else
            LOADMORE_TYPE
    }

    fun hideLoadMore() {
        // With no items and loading already off, there is no footer to refresh.
        if (!canLoadMore && items.isEmpty()) return
        canLoadMore = false
        // Rebinds the footer at index items.size so its progress bar switches to GONE.
        notifyItemChanged(items.size)
    }

    fun isEmpty(): Boolean {
        return this.items.isEmpty()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the footer has a position at or past items.size. That is why the cast cannot meet a
        // news or ad holder.
        if (position >= items.size) {
            (holder as ProgressViewHolder).progressBar!!.visibility =
                if (canLoadMore) View.VISIBLE else View.GONE
            return
        }

        val item: News = items[position]
        val value = item.value
        when (holder.itemViewType) {
            NEWS_TYPE -> {
                if (holder !is NewsViewHolder) return
                // The seen check runs on IO, and the reading time is worked out only for unseen
                // items. The text view is updated on Main.
                coroutineScope.launch {
                    val isSeen = NewsOfflineDB.checkSeen(item.idParent)
                    val readingTime = if (!isSeen) getReadingTime(item) else null
                    withContext(Dispatchers.Main) {
                        if (isSeen) {
                            holder.setSeen()
                        } else if (readingTime != null) {
                            holder.seenTextView!!.text = readingTime
                        }
                    }
                }
                holder.newsId = item.idParent
                holder.titleFuriganaView!!.text =
                    HtmlCompat.fromHtml(item.value.title, 0).toString()
                // Builds the source cell first. For example, source "X" with total_views 5 gives
                // "「X」「👀 55」". Translation counts are then appended to this text.
                var mSource = if (value.source.isEmpty()) "" else value.source
                if (mSource.isNotEmpty()) mSource = "「$mSource」"
                // the displayed view count is the stored total multiplied by 11
                value.statistics?.get("total_views")?.let {
                    if (it.toInt() > 0) {
                        mSource = "$mSource「👀 ${it.toInt() * 11}」"
                    }
                }
                holder.countTranslateTv!!.text = mSource
                if (mapNumTrans.containsKey(item.idParent) && mapNumTrans[item.idParent] != null) {
                    mapNumTrans[item.idParent]?.let {
                        holder.addNumTranslate(it)
                    }
                }
                holder.pubDateTextView!!.text = item.key

                holder.ivVideo!!.visibility =
                    if (value.video != null && value.video.isNotEmpty())
                        View.VISIBLE
                    else
                        View.GONE

                // Items without an image show ic_news directly. Remote images use it while loading
                // and on failure.
                if (value.image == null || value.image.isEmpty())
                    Glide.with(context)
                        .load(R.drawable.ic_news)
                        .into(holder.imageView!!)
                else
                    Glide.with(context)
                        .load(value.image)
                        .placeholder(R.drawable.ic_news)
                        .error(R.drawable.ic_news)
                        .into(holder.imageView!!)

                with(holder.itemView) {
                    setOnClickListener { view ->
                        AnimationHelper.ScaleAnimation(view, {
                            // The position passed is the one captured when this row was bound.
                            itemClickCallback.invoke(item, position)
                        }, 0.95f)
                    }
                    setOnLongClickListener {
                        itemLongClickCallback.invoke(item, position)
                        true
                    }

                    // The level bar needs all three word counts, because the weights may be read
                    // from any one of them.
                    if (value.toeic != null && value.ielts != null && value.toefl != null) {
                        holder.view_N1!!.layoutParams = initLayoutParams(value, News.LEVEL_1)
                        holder.view_N2!!.layoutParams = initLayoutParams(value, News.LEVEL_2)
                        holder.view_N3!!.layoutParams = initLayoutParams(value, News.LEVEL_3)
                        holder.view_N4!!.layoutParams = initLayoutParams(value, News.LEVEL_4)
                        holder.linear_view!!.visibility = View.VISIBLE
                    } else {
                        holder.linear_view!!.visibility = View.GONE
                    }

                }
            }
            ADS_TYPE -> {
                if (holder !is AdsViewHolder) return
                // Ad rows reuse News fields: idParent holds the title, value.title the
                // description, and the rating is fixed at 5.
                if (value.image == null || value.image.isEmpty())
                    Glide.with(context)
                        .load(R.drawable.ic_news)
                        .into(holder.imageView!!)
                else
                    Glide.with(context)
                        .load(value.image)
                        .placeholder(R.drawable.ic_news)
                        .error(R.drawable.ic_news)
                        .into(holder.imageView!!)

                holder.ratingBar!!.rating = 5f
                holder.title!!.text = item.idParent
                holder.descTv!!.text = value.title
            }
        }
    }

    private fun getNumsWord(value: News.Value?, level: String): Float {
        // Mode 0 selects TOEIC and mode 1 IELTS. Every other value falls back to TOEFL.
        return when (preferenceHelper.learningMode) {
            0 -> value!!.getTOEIC(level).toFloat()
            1 -> value!!.getIELTS(level).toFloat()
            else -> value!!.getTOEFL(level).toFloat()
        }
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
                val text = StringHelper.html2String("$title. $body")!!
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

    private fun initLayoutParams(
        newsValue: News.Value,
        level: String
    ): LinearLayout.LayoutParams {
        // Zero width plus a weight makes the four level views share the row in proportion to their
        // word counts. The height is 100 px.
        val layoutParams = LinearLayout.LayoutParams(0, 100)
        layoutParams.weight = getNumsWord(newsValue, level)
        return layoutParams
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val viewHolder: RecyclerView.ViewHolder
        // Any view type other than news or ad inflates the progress footer.
        viewHolder = when (viewType) {
            NEWS_TYPE -> {
                val v = inflater.inflate(R.layout.item_news, parent, false)
                NewsViewHolder(v)
            }
            ADS_TYPE -> {
                val v = inflater.inflate(R.layout.item_app_ads, parent, false)
                AdsViewHolder(v)
            }
            else -> {
                val v = inflater.inflate(R.layout.item_progress, parent, false)
                ProgressViewHolder(v)
            }
        }
        return viewHolder
    }

    fun replaceData(newItems: ArrayList<News>?) {
        // Null leaves the list unchanged, while an empty list clears it. Unlike resetItems, this
        // leaves canLoadMore as it is.
        if (newItems == null) return
        this.items.clear()
        this.items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun addItems(newItems: ArrayList<News>?) {
        if (newItems.isNullOrEmpty()) return

        // A batch whose first item is already present is dropped whole.
        if (this.items.contains(newItems[0])) return
        val size = this.items.size
        // Appends after the current items, so the footer moves down by newItems.size.
        this.items.addAll(size, newItems)
        notifyItemRangeInserted(size, newItems.size)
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
    fun updateNumTupdateranslate(newsID: String) {
        if (mapNumTrans.containsKey(newsID)) {
            val newValue = mapNumTrans[newsID]!! + 1
            mapNumTrans[newsID] = newValue
        } else this.mapNumTrans[newsID] = 1
        notifyDataSetChanged()
    }

    fun updateNumTranslate(mapNumTrans: HashMap<String, Int>) {
        // Keeps the caller's map itself, so later changes the caller makes to it show up on the
        // next bind.
        this.mapNumTrans = mapNumTrans
        notifyDataSetChanged()
    }
}
