/*
 * Binds WordReview items into two-sided flashcard views for a swipeable card stack. Each card is
 * coloured by its level and filled with its word, meaning, phonetic and image, and its speak,
 * favourite and remember buttons are wired to the callbacks passed to the constructor. A card's
 * meaning data is either packed from the item into a word_meaning_phonetic_kind string for
 * ViewHolder.setMean, or, when a field is missing, queued to HandlerThreadWord together with the
 * holder. When setMean receives a string naming a word other than the one shown, it stores the
 * values in the matching items so a later bind finds them. Bound holders are kept by position, and
 * the last touched one is exposed, so outside code can flip a card or update its icons.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatButton;

import com.yuyakaido.android.cardstackview.SwipeDirection;

import java.util.HashMap;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.listener.StringCallback;
import mobi.belmevex.easyenglish.listener.WordCardSwipeCallback;
import mobi.belmevex.easyenglish.listener.WordReviewCallback;
import mobi.belmevex.easyenglish.model.news.WordReview;
import mobi.belmevex.easyenglish.util.app.GetGoogleImageHelper;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.language.StringHelper;
import mobi.belmevex.easyenglish.util.ui.AnimationFactory;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;
import mobi.belmevex.easyenglish.util.word.HandlerThreadWord;

public class WordsCardAdapter extends ArrayAdapter<WordReview> {

    private final Context context;
    /**
     * Background fetcher keyed by holder; getView hands it the holder and the raw item word
     * whenever the item lacks a complete set of meaning fields.
     */
    private final HandlerThreadWord<WordsCardAdapter.ViewHolder> mHandlerThreadWord;
    private final StringCallback speakClickListener;
    private final StringCallback speakLongClickListener;
    private final WordCardSwipeCallback swipeCallback;
    private final WordReviewCallback favoriteListener;
    /**
     * Holder of the card most recently touched; set by the touch listener in getView, so it stays
     * null until the first touch.
     */
    private ViewHolder currentViewHolder;
    /**
     * Position to holder map filled on every bind; rebinding a position replaces its entry.
     */
    private final HashMap<Integer, ViewHolder> mapHolder;
    private final PreferenceHelper preferenceHelper;
    /**
     * Holds getCount() as it was when position 0 was last bound.
     */
    private int size = 0;

    public WordsCardAdapter(Context context, HandlerThreadWord<ViewHolder> mHandlerThreadWord, StringCallback speakClickListener, StringCallback speakLongClickListener, WordReviewCallback favoriteListener, WordCardSwipeCallback swipeCallback) {
        // Resource id 0 is passed because getView inflates item_words_card itself and never relies
        // on ArrayAdapter's default view.
        super(context, 0);

        this.context = context;
        this.speakLongClickListener = speakLongClickListener;
        this.mHandlerThreadWord = mHandlerThreadWord;
        this.speakClickListener = speakClickListener;
        this.favoriteListener = favoriteListener;
        this.swipeCallback = swipeCallback;
        // Supplies the image search pattern and the per-side flashcard visibility settings read by
        // getView and ViewHolder.
        preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");
        mapHolder = new HashMap<>();
    }

    public ViewHolder getCurrentViewHolder() {
        return currentViewHolder;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            size = getCount();
        }
        final ViewHolder viewHolder;
        // A new view gets a holder stored in its tag; a recycled view reuses that tag, so the
        // holder's views and setupSetting run only once per inflated view.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.item_words_card, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A recycled card may have been flipped, so the flipper is reset to its first child before
        // new data is shown.
        viewHolder.viewAnimator.setDisplayedChild(0);

        final WordReview wordCard = getItem(position);
        // Stays empty when the item is null; otherwise the word is trimmed and capitalised for
        // display, while callbacks below use the raw word.
        String word = "";
        if (wordCard != null)
            word = StringHelper.Companion.upperFirstCase(wordCard.getWord().trim());

        viewHolder.word.setText(word);
        viewHolder.word_back.setText(word);

        // Effectively final copies are needed because the lambdas below capture them.
        ViewHolder finalViewHolder = viewHolder;
        String finalWord = word;
        // The callback shows whatever image URL the helper finds for the word in the back image
        // view.
        GetGoogleImageHelper.setImageInCard(imageUrl -> GetGoogleImageHelper.showImage(finalViewHolder.iv_image_back, imageUrl), word, preferenceHelper.getGgImagePattern());

        //set color
        if (wordCard != null) {
            int resIdBg;
            int resIdColor;
            int speaker;

            // Levels 1 to 6 pick purple, blue, green, yellow, orange and red backgrounds with
            // light text and a white speaker; any other level, including 0, gets the white card
            // with dark text and the plain speaker. For example, level 3 gives the green card.
            switch (wordCard.getLevel()) {
                case 1:
                    resIdBg = R.drawable.bg_round_purple_card;
                    resIdColor = R.color.colorTextLight;
                    speaker = R.drawable.speaker_white;
                    break;
                case 2:
                    resIdBg = R.drawable.bg_round_blue_card;
                    resIdColor = R.color.colorTextLight;
                    speaker = R.drawable.speaker_white;
                    break;
                case 3:
                    resIdBg = R.drawable.bg_round_green_card;
                    resIdColor = R.color.colorTextLight;
                    speaker = R.drawable.speaker_white;
                    break;
                case 4:
                    resIdBg = R.drawable.bg_round_yellow_card;
                    resIdColor = R.color.colorTextLight;
                    speaker = R.drawable.speaker_white;
                    break;
                case 5:
                    resIdBg = R.drawable.bg_round_orange_card;
                    resIdColor = R.color.colorTextLight;
                    speaker = R.drawable.speaker_white;
                    break;
                case 6:
                    resIdBg = R.drawable.bg_round_red_card;
                    resIdColor = R.color.colorTextLight;
                    speaker = R.drawable.speaker_white;
                    break;
                default:
                    resIdBg = R.drawable.bg_round_white_card;
                    resIdColor = R.color.colorTextDark;
                    speaker = R.drawable.speaker;
                    break;
            }

            viewHolder.relative_card_front.setBackground(context.getResources().getDrawable(resIdBg));
            viewHolder.relative_card_back.setBackground(context.getResources().getDrawable(resIdBg));
            viewHolder.btn_speaker_back.setImageResource(speaker);
            viewHolder.btn_speak.setImageResource(speaker);
            viewHolder.word_back.setTextColor(context.getResources().getColor(resIdColor));
            viewHolder.phonetic_back.setTextColor(context.getResources().getColor(resIdColor));
            viewHolder.mean_back.setTextColor(context.getResources().getColor(resIdColor));
            viewHolder.word.setTextColor(context.getResources().getColor(resIdColor));
            viewHolder.tv_mean_front.setTextColor(context.getResources().getColor(resIdColor));
            viewHolder.tv_phonetic_front.setTextColor(context.getResources().getColor(resIdColor));
            // inLevel is true for any non-zero level, which selects coloured rather than gray
            // heart icons.
            viewHolder.setFavorite(wordCard.getWord(), wordCard.getFavorite(), wordCard.getLevel() != 0);

            // The fast path needs every field present and a meaning other than the placeholder; it
            // packs them as word_mean_phonetic_kind, e.g. "Go_đi_ɡoʊ_verb", which setMean splits
            // on underscores. The note is checked but not packed.
            if (wordCard.getMean() != null && !wordCard.getMean().equals(viewHolder.three_dot) && wordCard.getPhonetic() != null && wordCard.getNote() != null && wordCard.getKind() != null) {
                viewHolder.setMean(finalWord + "_" + wordCard.getMean() + "_" + wordCard.getPhonetic() + "_" + wordCard.getKind(), "", wordCard.getRemember());
            } else {
                // Any missing field sends the holder and the uncapitalised word to the background
                // fetcher instead.
                mHandlerThreadWord.queueGetMean(viewHolder, wordCard.getWord());
            }

            // The back phonetic is only made visible when the back-side phonetic setting is on; an
            // empty phonetic hides it under the same setting, since setupSetting already hid it
            // otherwise.
            if (wordCard.getPhonetic() != null && !wordCard.getPhonetic().trim().isEmpty()) {
                viewHolder.phonetic_back.setText("「" + wordCard.getPhonetic() + "」");
                if (preferenceHelper.getFlashcardSettings("p", false))
                    viewHolder.phonetic_back.setVisibility(View.VISIBLE);
            } else if (preferenceHelper.getFlashcardSettings("p", false))
                viewHolder.phonetic_back.setVisibility(View.GONE);

            // Speak callbacks get the raw item word, not the capitalised display text.
            String finalWord1 = wordCard.getWord();
            viewHolder.btn_speak.setOnClickListener(v -> AnimationHelper.ScaleAnimation(v, speakClickListener, finalWord1));
            // Returning true consumes the long press so the click listener does not fire as well.
            viewHolder.btn_speak.setOnLongClickListener(v -> {
                speakLongClickListener.execute(finalWord1);
                return true;
            });

            viewHolder.btn_speaker_back.setOnClickListener(v -> AnimationHelper.ScaleAnimation(v, speakClickListener, finalWord1));
            viewHolder.btn_speaker_back.setOnLongClickListener(v -> {
                speakLongClickListener.execute(finalWord1);
                return true;
            });

            // Both favourite buttons pass the item and its position; the callback decides what to
            // do, and icons change only when setFavorite is called on the holder.
            viewHolder.btn_favorite.setOnClickListener(v -> {
                if (favoriteListener != null)
                    favoriteListener.execute(wordCard, position);
            });

            viewHolder.btn_favorite_back.setOnClickListener(v -> {
                if (favoriteListener != null)
                    favoriteListener.execute(wordCard, position);
            });

            // remember states: 1 = don't know, 2 = not sure, 3 = remembered
            viewHolder.btn_not_sure.setOnClickListener(v -> {
                // Each answer button first reports its swipe direction (Bottom for not sure, Left
                // for don't know, Right for remembered), then records the state on both the item
                // and the holder so a rebind shows the same highlight.
                if (swipeCallback != null) {
                    swipeCallback.execute(SwipeDirection.Bottom);
                }
                wordCard.setRemember(2);
                finalViewHolder.setRemember(2);
            });

            viewHolder.btn_dont_know.setOnClickListener(v -> {
                if (swipeCallback != null) {
                    swipeCallback.execute(SwipeDirection.Left);
                }
                wordCard.setRemember(1);
                finalViewHolder.setRemember(1);
            });

            viewHolder.btn_remember.setOnClickListener(v -> {
                if (swipeCallback != null) {
                    swipeCallback.execute(SwipeDirection.Right);
                }
                wordCard.setRemember(3);
                finalViewHolder.setRemember(3);
            });
        }

        // Stored even when the item is null, so every bound position has a holder entry.
        mapHolder.put(position, finalViewHolder);


        // Records this card as current, then hands the event to the view's own handling so normal
        // touch processing and swiping continue.
        convertView.setOnTouchListener((v, event) -> {
            currentViewHolder = finalViewHolder;
            return v.onTouchEvent(event);
        });

        return convertView;
    }

    /**
     * Returns null for a position that has never been bound.
     */
    public ViewHolder getViewHolderAtPosition(int position) {
        return mapHolder.get(position);
    }

    /**
     * Updates only the item; the icons are refreshed when the card is rebound or when the holder's
     * setFavorite is called.
     */
    public void setFavorite(int position, boolean favorite) {
        if (position < getCount() && getItem(position) != null)
            (getItem(position)).setFavorite(favorite);
    }

    /**
     * Case-sensitive exact match; every item with that word is updated, and items with a null word
     * are skipped.
     */
    public void setMeanForWord(String means, String word) {
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i).getWord() != null && getItem(i).getWord().equals(word)) {
                getItem(i).setMean(means);
            }
        }
    }

    /**
     * Same matching as setMeanForWord, storing the phonetic instead.
     */
    public void setPhoneticForWord(String phonetic, String word) {
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i).getWord() != null && getItem(i).getWord().equals(word)) {
                getItem(i).setPhonetic(phonetic);
            }
        }
    }

    /**
     * Stops at the first item whose word matches exactly and returns its index, or -1 when none
     * match.
     */
    public int setFavorite(String name, boolean isFavorite) {
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i).getWord() != null && getItem(i).getWord().equals(name)) {
                getItem(i).setFavorite(isFavorite);
                return i;
            }
        }
        return -1;
    }

    /**
     * Inner class so its methods can reach the adapter's preferences, context and item-updating
     * methods.
     */
    public class ViewHolder {
        private final TextView word, word_back;
        private final TextView phonetic_back;
        private final TextView mean_back;
        private final TextView tv_mean_front;
        private final TextView tv_phonetic_front;
        private final ImageView iv_image_back;
        private final ImageButton btn_speak, btn_speaker_back;
        private final ImageButton btn_favorite, btn_favorite_back;
        /**
         * Placeholder text from resources; a meaning equal to it is treated as not yet loaded.
         */
        String three_dot;
        private final AppCompatButton btn_dont_know, btn_not_sure, btn_remember;
        private final ViewFlipper viewAnimator;
        private final RelativeLayout relative_card_front, relative_card_back;

        public ViewHolder(final View view) {
            viewAnimator = view.findViewById(R.id.viewFlipper);
            word = view.findViewById(R.id.item_words_card_name);
            relative_card_front = view.findViewById(R.id.relative_card_front);
            btn_speak = view.findViewById(R.id.btn_speak);
            btn_favorite = view.findViewById(R.id.btn_favorite);
            word_back = view.findViewById(R.id.item_words_card_name_back);
            phonetic_back = view.findViewById(R.id.item_words_card_phonetic_back);
            mean_back = view.findViewById(R.id.item_words_card_mean_back);
            relative_card_back = view.findViewById(R.id.relative_card_back);
            btn_speaker_back = view.findViewById(R.id.btn_speak_back);
            btn_favorite_back = view.findViewById(R.id.btn_favorite_back);
            iv_image_back = view.findViewById(R.id.item_words_card_image_back);
            btn_dont_know = view.findViewById(R.id.btn_dont_know);
            btn_not_sure = view.findViewById(R.id.btn_not_sure);
            btn_remember = view.findViewById(R.id.btn_remember);
            tv_mean_front = view.findViewById(R.id.tv_meaning_front);
            tv_phonetic_front = view.findViewById(R.id.tv_phonetic_front);


            three_dot = view.getContext().getResources().getString(R.string.three_dot);

            // Visibility settings are applied once per holder, so a later change reaches existing
            // cards only through the phonetic toggles in getView and setMean.
            setupSetting();
        }

        // flashcard setting keys: "w" = word, "p" = phonetic, "m" = meaning; true = front side, false = back side
        private void setupSetting() {
            word.setVisibility(preferenceHelper.getFlashcardSettings("w", true) ?
                    View.VISIBLE : View.GONE);
            tv_phonetic_front.setVisibility(preferenceHelper.getFlashcardSettings("p", true)
                    ? View.VISIBLE : View.GONE);
            tv_mean_front.setVisibility(preferenceHelper.getFlashcardSettings("m", true) ?
                    View.VISIBLE : View.GONE);
            word_back.setVisibility(preferenceHelper.getFlashcardSettings("w", false) ?
                    View.VISIBLE : View.GONE);
            phonetic_back.setVisibility(preferenceHelper.getFlashcardSettings("p", false) ?
                    View.VISIBLE : View.GONE);
            mean_back.setVisibility(preferenceHelper.getFlashcardSettings("m", false) ?
                    View.VISIBLE : View.GONE);
        }

        /**
         * The remember highlight is applied first, even when the meaning string is blank and
         * nothing else changes.
         */
        public void setMean(String mean, String phonetic, int remember) {
            setRemember(remember);
            if (!mean.trim().isEmpty()) {
                String[] arr = mean.split("_");

                // Without an underscore, the whole string is shown as the meaning on both sides
                // along with the given phonetic.
                if (arr.length < 2) {
                    setMeanForWord(mean, arr[0]);
                    mean_back.setText(mean);
                    tv_mean_front.setText(mean);
                    phonetic_back.setText(phonetic);
                    tv_phonetic_front.setText(phonetic);
                } else {
                    // Compared ignoring case because the displayed word was capitalised while the
                    // packed or fetched word may not be; a mismatch means the holder now shows
                    // another word.
                    boolean isEqual = word.getText().toString().equalsIgnoreCase(arr[0]);
                    String tvMeanFrontText = "";
                    String tvPhoneticFrontText = "";

                    if (isEqual) {
                        // Meanings separated by "; " are numbered one per line, and the break
                        // after index 5 keeps at most six, e.g. "a; b" becomes "1. a" and "2. b"
                        // on separate lines.
                        String[] meanArr = arr[1].split("; ");
                        for (int i = 0; i < meanArr.length; i++) {
                            String m = meanArr[i];
                            if (tvMeanFrontText.isEmpty()) {
                                tvMeanFrontText = (i + 1) + ". " + m;
                            } else {
                                tvMeanFrontText = tvMeanFrontText + "\n" + (i + 1) + ". " + m;
                            }
                            if (i >= 5) break;
                        }
                        mean_back.setText(tvMeanFrontText);
                    } else if (!arr[1].equals(three_dot)) setMeanForWord(arr[1], arr[0]);

                    // Part 2 is the phonetic, wrapped in corner brackets, and part 3 the kind, put
                    // on its own line; "go_đi_ɡoʊ_verb" gives "「ɡoʊ」" followed by "verb".
                    if (arr.length > 2) {
                        phonetic = arr[2];

                        if (!phonetic.trim().isEmpty())
                            tvPhoneticFrontText = "「" + phonetic + "」";
                    } else phonetic = "";

                    if (arr.length > 3) {
                        String kind = arr[3];
                        if (tvPhoneticFrontText.isEmpty())
                            tvPhoneticFrontText = kind;
                        else
                            tvPhoneticFrontText = tvPhoneticFrontText + "\n" + kind;
                    }

                    // For another word, only the raw phonetic is stored in the matching items.
                    if (isEqual) phonetic_back.setText(tvPhoneticFrontText);
                    else setPhoneticForWord(phonetic, arr[0]);

                    // An empty phonetic always hides the back phonetic, while a present one shows
                    // it only when the back-side setting is on.
                    if (phonetic.equals("")) {
                        phonetic_back.setVisibility(View.GONE);
                    } else if (preferenceHelper.getFlashcardSettings("p", false)) {
                        phonetic_back.setVisibility(View.VISIBLE);
                    }

                    // Front texts are set only for the shown word; if the string has no phonetic
                    // or kind, the front phonetic is cleared.
                    if (isEqual) {
                        tv_phonetic_front.setText(tvPhoneticFrontText);
                        tv_mean_front.setText(tvMeanFrontText);
                    }
                }
            }
        }

        /**
         * Values 1 to 3 highlight exactly one button with white text and the purple background;
         * any other value leaves all three in the default style.
         */
        public void setRemember(int remember) {
            btn_remember.setTextColor(getContext().getResources().getColor(remember == 3 ? R.color.colorTextWhiteConstant : R.color.colorTextBlackConstrant));
            btn_not_sure.setTextColor(getContext().getResources().getColor(remember == 2 ? R.color.colorTextWhiteConstant : R.color.colorTextBlackConstrant));
            btn_dont_know.setTextColor(getContext().getResources().getColor(remember == 1 ? R.color.colorTextWhiteConstant : R.color.colorTextBlackConstrant));

            btn_remember.setBackgroundResource(remember == 3 ? R.drawable.btn_purple : R.drawable.btn_default);
            btn_not_sure.setBackgroundResource(remember == 2 ? R.drawable.btn_purple : R.drawable.btn_default);
            btn_dont_know.setBackgroundResource(remember == 1 ? R.drawable.btn_purple : R.drawable.btn_default);
        }

        /**
         * Ignored when the holder has since been bound to a different word, compared trimmed and
         * lower-cased, so a late update cannot mark the wrong card.
         */
        public void setFavorite(String word, boolean favorite, boolean inLevel) {
            if (this.word.getText().toString().toLowerCase().trim().equals(word.toLowerCase().trim())) {
                // Both sides get the same icon: filled or outlined by favourite, coloured when
                // inLevel and gray otherwise.
                if (favorite) {
                    btn_favorite.setImageResource(inLevel ? R.drawable.ic_favorite_filled : R.drawable.ic_favorite_gray_filled);
                    btn_favorite_back.setImageResource(!inLevel ? R.drawable.ic_favorite_gray_filled : R.drawable.ic_favorite_filled);
                } else {
                    btn_favorite.setImageResource(inLevel ? R.drawable.ic_favorite : R.drawable.ic_favorite_gray);
                    btn_favorite_back.setImageResource(!inLevel ? R.drawable.ic_favorite_gray : R.drawable.ic_favorite);
                }
            }
        }

        /**
         * True picks the white filled speaker for both sides, false the plain filled one.
         */
        public void setBtnFillSpeak(boolean isFilled) {
            btn_speaker_back.setImageResource(isFilled ? R.drawable.speaker_fill_white : R.drawable.speaker_fill);
            btn_speak.setImageResource(isFilled ? R.drawable.speaker_fill_white : R.drawable.speaker_fill);
        }

        /**
         * Flips between the flipper's children left to right, passing 300 as the animation
         * duration.
         */
        public void flipCard() {
            AnimationFactory.flipTransition(viewAnimator, AnimationFactory.FlipDirection.LEFT_RIGHT, 300);
        }
    }

}
