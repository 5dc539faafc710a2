/*
 * Binds a list of WordReview entries to swipeable flashcard views, each with a front and a back
 * face held in a ViewFlipper. getView reuses a WordCardViewHolder kept in the view's tag. It fills
 * in the word, image, meaning, phonetic, remember level and note, preferring values on the item
 * and falling back to WordReviewDB, and shows each field on each face according to the flashcard
 * settings. Button and touch events go out through the constructor callbacks, and most of them
 * also call pauseSpeakerCallBack. The caller can reach holders through getViewHolderAtPosition or
 * currentViewHolder, and can feed favorites and fetched meanings back through setFavorite and
 * updateMeanTextView.
 */
package mobi.belmevex.easyenglish.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.yuyakaido.android.cardstackview.SwipeDirection
import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.database.WordReviewDB
import mobi.belmevex.easyenglish.databinding.ItemWordsCardBinding
import mobi.belmevex.easyenglish.listener.StringCallback
import mobi.belmevex.easyenglish.listener.VoidCallback
import mobi.belmevex.easyenglish.listener.WordCardSwipeCallback
import mobi.belmevex.easyenglish.listener.WordReviewCallback
import mobi.belmevex.easyenglish.model.news.WordReview
import mobi.belmevex.easyenglish.util.app.GetGoogleImageHelper
import mobi.belmevex.easyenglish.util.app.NetworkHelper
import mobi.belmevex.easyenglish.util.app.PreferenceHelper
import mobi.belmevex.easyenglish.util.ui.AnimationFactory
import mobi.belmevex.easyenglish.util.ui.AnimationHelper

/**
 * Resource id 0 is passed to ArrayAdapter because getView inflates its own binding; the count and
 * the items come from listWordReview, not from the ArrayAdapter's internal list.
 */
class WordsCardNewAdapter(
    private val context: Context,
    private var listWordReview: List<WordReview>,
    private var speakClickListener: (Int, String) -> Unit,
    private var speakLongClickListener: StringCallback,
    private var favoriteListener: WordReviewCallback,
    private var swipeCallback: WordCardSwipeCallback,
    private var pauseSpeakerCallBack: VoidCallback,
    private val meanGoogleCallBack: (String, Int) -> Unit
) : ArrayAdapter<WordReview>(context, 0) {
    /**
     * Holds the flashcard settings that decide which fields appear on each face, plus the image
     * search pattern used when an item has no image.
     */
    private val preferenceHelper = PreferenceHelper(context, "eup.mobi.englishnews")
    /**
     * Set by the touch listener in getView to the holder of the card touched last.
     */
    var currentViewHolder: WordCardViewHolder? = null
    /**
     * Keyed by the position bound last. A recycled holder can be stored under several positions,
     * so an entry may show a word other than the one at its key, which is why the holder methods
     * compare the displayed word first.
     */
    private val mapHolder = HashMap<Int, WordCardViewHolder>()

    @SuppressLint("ClickableViewAccessibility", "UseCompatLoadingForDrawables")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: ItemWordsCardBinding
        val holder: WordCardViewHolder

        // A new view gets a new binding and a holder saved in its tag. A recycled view brings back
        // its holder, and the fields below are set again for the new item.
        if (convertView == null) {
            binding = ItemWordsCardBinding.inflate(LayoutInflater.from(context), parent, false)
            holder = WordCardViewHolder(context, binding)
            binding.root.tag = holder
        } else {
            holder = convertView.tag as WordCardViewHolder
            binding = holder.binding
        }

        val item = getItem(position)
        // Always starts on the front face, since a recycled view may have been left flipped by
        // flipCard.
        binding.viewFlipper.displayedChild = 0
        // A null item or word gives an empty string; trim with it <= ' ' also strips control
        // characters, so " cat\n" becomes "cat".
        val word = item?.word?.trim { it <= ' ' }.orEmpty()


        // The front name text is set even when it is hidden, because setRemember and setFavorite
        // compare against it to find which word a holder shows.
        binding.itemWordsCardName.text = word
        // Here the settings call with true governs a front view and the call with false the
        // matching back view; the keys "w", "m" and "p" are each read this way.
        if (preferenceHelper.getFlashcardSettings("w", true)) {
            binding.itemWordsCardName.visibility = View.VISIBLE
        }else{
            binding.itemWordsCardName.visibility = View.GONE
        }
        if (preferenceHelper.getFlashcardSettings("w", false)) {
            binding.itemWordsCardNameBack.visibility = View.VISIBLE
            binding.itemWordsCardNameBack.text = word

        }else{
            binding.itemWordsCardNameBack.visibility = View.GONE
        }
        val cardImage = item?.image
        // With no stored image URL, GetGoogleImageHelper looks one up for the word using the saved
        // pattern and shows it on the back image through the callback. Otherwise Glide loads the
        // URL, with the news icon shown while loading and on error.
        if (cardImage.isNullOrEmpty()) {
            GetGoogleImageHelper.setImageInCard(
                { image -> GetGoogleImageHelper.showImage(binding.itemWordsCardImageBack, image) },
                word,
                preferenceHelper.ggImagePattern
            )
        }else{
            Glide.with(context)
                .load(cardImage)
                .placeholder(R.drawable.ic_news)
                .error(R.drawable.ic_news)
                .into(binding.itemWordsCardImageBack)
        }


        val level = item?.level
        // The level picks the card colour for both faces: 1 purple, 2 blue, 3 green, 4 yellow, and
        // null or any other value blue.
        val resId = when (level) {
            2 -> R.drawable.bg_round_blue_card
            3 -> R.drawable.bg_round_green_card
            4 -> R.drawable.bg_round_yellow_card
            1 -> R.drawable.bg_round_purple_card
            else -> R.drawable.bg_round_blue_card
        }

        binding.relativeCardFront.background = ResourcesCompat.getDrawable(
            context.resources, resId,null
        )
        binding.relativeCardBack.background = ResourcesCompat.getDrawable(
            context.resources, resId,null
        )

        // Speak icons and text colours are reset on every bind, which also undoes a white fill
        // from setBtnFillSpeak on a reused holder.
        binding.btnSpeak.setColorFilter(
            ContextCompat.getColor(context, R.color.colorTextBlackConstrant),
            PorterDuff.Mode.SRC_IN
        )
        binding.btnSpeakBack.setColorFilter(
            ContextCompat.getColor(context, R.color.colorTextBlackConstrant),
            PorterDuff.Mode.SRC_IN
        )
        binding.itemWordsCardNameBack.setTextColor(
            ContextCompat.getColor(context, R.color.colorTextLight)
        )
        binding.itemWordsCardPhoneticBack.setTextColor(
            ContextCompat.getColor(context, R.color.colorTextLight)
        )
        binding.itemWordsCardName.setTextColor(
            ContextCompat.getColor(context, R.color.colorTextLight)
        )
        binding.tvPhoneticFront.setTextColor(
            ContextCompat.getColor(context, R.color.colorTextLight)
        )

        // The meaning comes first from the item, then from the database, then, when online, from a
        // request through meanGoogleCallBack. A value of "。。。" on the item blocks both stored
        // sources, and when offline with nothing stored both meaning views are hidden.
        val meanDb = WordReviewDB.getMean(word)
        val mean = item?.mean
        if (!mean.isNullOrEmpty() && mean != "。。。" ) {
            if (preferenceHelper.getFlashcardSettings("m", true)) {
                binding.tvMeaningFront?.visibility = View.VISIBLE
                binding.tvMeaningFront?.text = mean
            }else{
                binding.tvMeaningFront?.visibility = View.GONE
            }
            if (preferenceHelper.getFlashcardSettings("m", false)) {
                binding.itemWordsCardMeanBack.visibility = View.VISIBLE
                binding.itemWordsCardMeanBack.text = mean
            }else{
                binding.itemWordsCardMeanBack.visibility = View.GONE
            }

        } else if (!meanDb.isNullOrEmpty() && mean != "。。。") {
            if (preferenceHelper.getFlashcardSettings("m", true)) {
                binding.tvMeaningFront?.visibility = View.VISIBLE
                binding.tvMeaningFront?.text = meanDb
            }else{
                binding.tvMeaningFront?.visibility = View.GONE
            }
            if (preferenceHelper.getFlashcardSettings("m", false)) {
                binding.itemWordsCardMeanBack.visibility = View.VISIBLE
                binding.itemWordsCardMeanBack.text = meanDb
            }else{
                binding.itemWordsCardMeanBack.visibility = View.GONE
            }
        } else if (NetworkHelper.isNetWork(context)) {
            // Online with no stored meaning, the front shows empty text and the back view is shown
            // without new text. If updateMeanTextView later stores a meaning for this position,
            // the rebind takes the first branch.
            if (preferenceHelper.getFlashcardSettings("m", true)) {
                binding.tvMeaningFront?.visibility = View.VISIBLE
                binding.tvMeaningFront?.text = ""
            }else{
                binding.tvMeaningFront?.visibility = View.GONE
            }
            if (preferenceHelper.getFlashcardSettings("m", false)) {
                binding.itemWordsCardMeanBack.visibility = View.VISIBLE
            }else{
                binding.itemWordsCardMeanBack.visibility = View.GONE
            }
            // The request is made only when at least one face shows the meaning.
            if (preferenceHelper.getFlashcardSettings("m", true) || preferenceHelper.getFlashcardSettings("m", false)) {
                meanGoogleCallBack.invoke(word,position)
            }
        } else {
            binding.tvMeaningFront.visibility = View.GONE
            binding.itemWordsCardMeanBack.visibility = View.GONE
        }

        if (WordReviewDB.isFavorite(word)) {
            binding.btnFavorite.setImageResource(R.drawable.ic_favorite_new)
            binding.btnFavoriteBack.setImageResource(R.drawable.ic_favorite_new)
        } else {
            binding.btnFavorite.setImageResource(R.drawable.ic_favorite_empty_new)
            binding.btnFavoriteBack.setImageResource(R.drawable.ic_favorite_empty_new)
        }

        // Stored phonetics are trimmed, every "de" with its quotes is removed, and then every { }
        // [ ] " and : is removed; for example {"de":"[kæt]"} becomes kæt, which is shown as 「kæt」.
        val phoneticDb = WordReviewDB.getPhonetic(word)
        val phoneticRegex = Regex("\"de\"")
        val phoneticSpecialChar = Regex("[{\":\\[\\]}]")
        val phoneticContents = phoneticDb
            .trim { it <= ' ' }
            .replace(phoneticRegex, "")
            .replace(phoneticSpecialChar, "")
        val phonetic = item?.phonetic

        // The cleaned database value wins over the item's phonetic. An empty result or a bare 「」
        // falls through to the item, and when both are empty both phonetic views are hidden.
        if (phoneticContents != "「」" && phoneticContents != "") {
            if (preferenceHelper.getFlashcardSettings("p", true)) {
                binding.tvPhoneticFront.visibility = View.VISIBLE
                binding.tvPhoneticFront.text = String.format("「%s」", phoneticContents)
            }else{
                binding.tvPhoneticFront.visibility = View.GONE
            }
            if (preferenceHelper.getFlashcardSettings("p", false)) {
                binding.itemWordsCardPhoneticBack.visibility = View.VISIBLE
                binding.itemWordsCardPhoneticBack.text = String.format("「%s」", phoneticContents)
            }else{
                binding.itemWordsCardPhoneticBack.visibility = View.GONE
            }
        } else if (phonetic != null && phonetic != "" && phoneticContents != "「」") {
            if (preferenceHelper.getFlashcardSettings("p", true)) {
                binding.tvPhoneticFront.visibility = View.VISIBLE
                binding.tvPhoneticFront.text = String.format("「%s」", phonetic)
            }else{
                binding.tvPhoneticFront.visibility = View.GONE
            }
            if (preferenceHelper.getFlashcardSettings("p", false)) {
                binding.itemWordsCardPhoneticBack.visibility = View.VISIBLE
                binding.itemWordsCardPhoneticBack.text = String.format("「%s」", phonetic)
            }else{
                binding.itemWordsCardPhoneticBack.visibility = View.GONE
            }

        } else {
            binding.tvPhoneticFront.visibility = View.GONE
            binding.itemWordsCardPhoneticBack.visibility = View.GONE
        }

        // A non-zero remember on the item, set for example by the answer buttons below, wins over
        // the database value; 0 means the item carries no level.
        val rememberDb = WordReviewDB.getRemember(word)
        val remember = item?.remember ?: 0

        if (remember != 0) {
            holder.setRemember(word, remember)
        } else {
            holder.setRemember(word, rememberDb)

        }

        // The note appears only on the back face: the item's note first, then the database note,
        // and it is hidden when both are empty.
        val noteDb = WordReviewDB.getNote(word)
        val note = item?.note.orEmpty()
        if (note != "") {
            binding.itemWordsCardNoteBack.visibility = View.VISIBLE
            binding.itemWordsCardNoteBack.text = note
        } else if (noteDb != "") {
            binding.itemWordsCardNoteBack.visibility = View.VISIBLE
            binding.itemWordsCardNoteBack.text = noteDb
        } else {
            binding.itemWordsCardNoteBack.visibility = View.GONE
        }

        // Both speak buttons run a scale animation at 0.96 that is given the speak callback with
        // this position and word. A long press passes only the word to speakLongClickListener and
        // returns true to consume the event.
        binding.btnSpeak.setOnClickListener { v ->
            AnimationHelper.ScaleAnimation(v, { speakClickListener(position, word) }, 0.96f)
            pauseSpeakerCallBack.execute()
        }
        binding.btnSpeak.setOnLongClickListener {
            speakLongClickListener.execute(word)
            pauseSpeakerCallBack.execute()
            true
        }

        binding.btnSpeakBack.setOnClickListener { v ->
            AnimationHelper.ScaleAnimation(v, { speakClickListener(position, word) }, 0.96f)
            pauseSpeakerCallBack.execute()
        }
        binding.btnSpeakBack.setOnLongClickListener {
            speakLongClickListener.execute(word)
            pauseSpeakerCallBack.execute()
            true
        }

        // The favorite icons are not changed in this listener; they change on the next bind from
        // WordReviewDB.isFavorite or through the holder's setFavorite.
        binding.btnFavorite.setOnClickListener {
            favoriteListener.execute(item, position)
            pauseSpeakerCallBack.execute()
        }

        binding.btnFavoriteBack.setOnClickListener {
            favoriteListener.execute(item, position)
            pauseSpeakerCallBack.execute()
        }

        // Each answer button swipes the card in its own direction (Left for 1, Bottom for 2, Right
        // for 3). It stores the level on the item so later binds keep it over the database value,
        // and recolours the buttons at once through setRemember.
        binding.btnDontKnow.setOnClickListener {
            swipeCallback.execute(SwipeDirection.Left)
            item?.remember = 1
            holder.setRemember(word, 1)
            pauseSpeakerCallBack.execute()
        }
        binding.btnNotSure.setOnClickListener {
            swipeCallback.execute(SwipeDirection.Bottom)
            item?.remember = 2
            holder.setRemember(word, 2)
            pauseSpeakerCallBack.execute()
        }
        binding.btnRemember.setOnClickListener {
            swipeCallback.execute(SwipeDirection.Right)
            item?.remember = 3
            holder.setRemember(word, 3)
            pauseSpeakerCallBack.execute()
        }
        // Recorded after binding, so getViewHolderAtPosition returns the holder that now shows
        // this position.
        mapHolder[position] = holder
        // Any touch on the card pauses speech and marks this holder as current. It then hands the
        // event to the view's own onTouchEvent, whose result decides whether the touch is
        // consumed.
        binding.root.setOnTouchListener { v, event ->
            pauseSpeakerCallBack.execute()
            currentViewHolder = holder
            v.onTouchEvent(event)
        }

        return binding.root
    }

    override fun getCount(): Int = listWordReview.size

    /**
     * Positions at or past the list size give null, which getView treats as a card with an empty
     * word and no stored fields.
     */
    override fun getItem(position: Int): WordReview? =
        if (position < listWordReview.size) listWordReview[position] else null

    fun getViewHolderAtPosition(position: Int): WordCardViewHolder? {
        return mapHolder[position]
    }

    /**
     * Sets isFavorite on the first item whose word equals the given one and returns its index, or
     * -1 when none matches. It does not call notifyDataSetChanged, so the shown icons change only
     * on a rebind or through the holder's setFavorite.
     */
    fun setFavorite(word: String, favorite: Boolean): Int {
        for (i in 0 until count) {
            if (getItem(i)?.word != null && getItem(i)?.word == word) {
                getItem(i)?.isFavorite = favorite
                return i
            }
        }
        return -1
    }

    /**
     * Only the item at position gets the meaning, and only if it exists and has a word.
     * notifyDataSetChanged then rebinds the visible cards, which now take the item-meaning branch
     * of getView; a position out of range changes nothing.
     */
    fun updateMeanTextView(position: Int, mean: String) {
        for (i in 0 until count) {
            if (getItem(i)?.word != null && position == i) {
                getItem(i)?.mean = mean
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Inner class tied to the adapter instance. It extends RecyclerView.ViewHolder, but here
     * getView keeps it in the root view's tag instead of a RecyclerView managing it.
     */
    inner class WordCardViewHolder(
        private val context: Context?,
        val binding: ItemWordsCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Flips between the two faces of viewFlipper, left to right, over 300 ms; getView resets
         * the card to the front on the next bind.
         */
        fun flipCard(){
            AnimationFactory.flipTransition(binding.viewFlipper, AnimationFactory.FlipDirection.LEFT_RIGHT, 300)
        }

        // Highlights the button of the given level: 1 don't know, 2 not sure, 3 remember.
        fun setRemember(word: String, remember: Int) {
            // A holder is reused through convertView, so it may now show a different word than the
            // one given. Colours change only when the front name text equals word. That text is
            // set on every bind, whatever the "w" setting.
            if ((binding.itemWordsCardName.text.toString() == word)) {
                // The button for the chosen level gets a white icon and text on a colorPrimaryDark
                // tint, and the other two get black on colorFlashCardRemember. For remember 2 only
                // the not-sure button is highlighted, and a value outside 1 to 3 highlights none.
                if (context != null) {
                    binding.ivRemember.setColorFilter(
                        ContextCompat.getColor(
                            context, if (remember == 3) R.color.colorTextWhiteConstant else R.color.colorTextBlackConstrant
                        )
                    )
                    binding.ivNotSure.setColorFilter(
                        ContextCompat.getColor(
                            context, if (remember == 2) R.color.colorTextWhiteConstant else R.color.colorTextBlackConstrant
                        )
                    )
                    binding.ivDontKnow.setColorFilter(
                        ContextCompat.getColor(
                            context, if (remember == 1) R.color.colorTextWhiteConstant else R.color.colorTextBlackConstrant
                        )
                    )
                    binding.tvRemember.setTextColor(
                        ContextCompat.getColor(
                            context, if (remember == 3) R.color.colorTextWhiteConstant else R.color.colorTextBlackConstrant
                        )
                    )
                    binding.tvNotSure.setTextColor(
                        ContextCompat.getColor(
                            context, if (remember == 2) R.color.colorTextWhiteConstant else R.color.colorTextBlackConstrant
                        )
                    )
                    binding.tvDontKnow.setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (remember == 1) R.color.colorTextWhiteConstant else R.color.colorTextBlackConstrant
                        )
                    )
                    ViewCompat.setBackgroundTintList(
                        binding.btnRemember,
                        ContextCompat.getColorStateList(
                            context,
                            if (remember == 3) R.color.colorPrimaryDark else R.color.colorFlashCardRemember
                        )
                    )
                    ViewCompat.setBackgroundTintList(
                        binding.btnNotSure,
                        ContextCompat.getColorStateList(
                            context,
                            if (remember == 2) R.color.colorPrimaryDark else R.color.colorFlashCardRemember
                        )
                    )
                    ViewCompat.setBackgroundTintList(
                        binding.btnDontKnow,
                        ContextCompat.getColorStateList(
                            context,
                            if (remember == 1) R.color.colorPrimaryDark else R.color.colorFlashCardRemember
                        )
                    )
                }
            }
        }

        /**
         * Returns the word shown on the front, which getView sets trimmed even when the front name
         * is hidden.
         */
        fun getTextFromItemWordsCard(): String {
            return binding.itemWordsCardName.getText().toString()
        }

        /**
         * Like setRemember, it changes both favorite icons only when this holder still shows the
         * given word, so a stale holder from mapHolder is left as it is.
         */
        fun setFavorite(word: String, favorite: Boolean, isWhite: Boolean) {
            if ((binding.itemWordsCardName.text.toString() == word)) {
                if (favorite) {
                    binding.btnFavorite.setImageResource(R.drawable.ic_favorite_new)
                    binding.btnFavoriteBack.setImageResource(R.drawable.ic_favorite_new)
                } else {
                    binding.btnFavorite.setImageResource(R.drawable.ic_favorite_empty_new)
                    binding.btnFavoriteBack.setImageResource(R.drawable.ic_favorite_empty_new)
                }
            }
        }

        /**
         * Paints both speak icons white; the next getView on this holder sets them back to black.
         */
        fun setBtnFillSpeak(isWhite: Boolean) {
            if (context == null) return
            binding.btnSpeakBack.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.colorTextWhiteConstant
                ), PorterDuff.Mode.SRC_IN
            )
            binding.btnSpeak.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.colorTextWhiteConstant
                ), PorterDuff.Mode.SRC_IN
            )
        }
    }

}
