/*
 * Shows vocabulary as collapsible groups, with header rows and word rows in one list. Each row's
 * view type picks its layout and decides how convert fills it. Tapping a header expands or
 * collapses its group. Tapping a word's speaker icon plays a short scale animation and passes the
 * word text to the supplied callback.
 */
package mobi.belmevex.easyenglish.adapter.videos;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.listener.StringCallback;
import mobi.belmevex.easyenglish.model.videos.HeaderVocabulary;
import mobi.belmevex.easyenglish.model.videos.ListWordObject;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;

public class VocabularyAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private final Context context;
    private final StringCallback callback;
    private final PreferenceHelper preferenceHelper;
    /**
     * These values must match the types that the list items report, because convert casts each
     * item according to its view type.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM_VOCABULARY = 1;

    public VocabularyAdapter(List<MultiItemEntity> data, Context context, StringCallback callback) {
        super(data);
        this.context = context;
        this.callback = callback;
        addItemType(TYPE_HEADER, R.layout.item_vocabulary_header);
        addItemType(TYPE_ITEM_VOCABULARY, R.layout.item_vocabulary_detail);
        preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_HEADER:
                HeaderVocabulary headerVocabulary = (HeaderVocabulary) item;

                Drawable expand_more = context.getResources().getDrawable(R.drawable.ic_expand_more);
                Drawable arrow_left = context.getResources().getDrawable(R.drawable.ic_chevron_right);

                // The header shows the chevron drawable while expanded and the expand-more
                // drawable while collapsed.
                helper.setText(R.id.tv_header_title, headerVocabulary.title)
                        .setImageDrawable(R.id.imv_header_more, headerVocabulary.isExpanded() ? arrow_left : expand_more);
                helper.itemView.setOnClickListener(v -> {
                    // The position is read when the header is tapped, not when it is bound, so it
                    // stays correct after earlier groups have been expanded or collapsed.
                    int pos = helper.getBindingAdapterPosition();
                    if (headerVocabulary.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                });
                break;
            case TYPE_ITEM_VOCABULARY:
                ListWordObject.Listword lesson = (ListWordObject.Listword) item;
                if (lesson != null) {
                    // A null word is replaced with an empty string in the model itself, so both
                    // the text view and the speak callback receive a non-null value.
                    if (lesson.getComponentValue() == null)
                        lesson.setComponentValue("");
                    helper.setText(R.id.tv_word, lesson.getComponentValue());
                    // The reading line is hidden when the phonetic is null or empty. Otherwise it
                    // is shown wrapped in corner brackets.
                    if (lesson.getPhonetic() != null && !lesson.getPhonetic().isEmpty()) {
                        helper.setVisible(R.id.tv_reading_word, true);
                        helper.setText(R.id.tv_reading_word, "「" + lesson.getPhonetic() + "」");
                    } else {
                        helper.setVisible(R.id.tv_reading_word, false);
                    }
                    if (lesson.getMeaning() != null) {
                        // Line breaks are removed from the meaning so it shows as one run of text.
                        helper.setText(R.id.tv_meaning,
                                lesson.getMeaning().contains("\n") ?
                                        lesson.getMeaning().replace("\n","") :
                                        lesson.getMeaning());
                    }
                    // The word is sent to the callback from inside the callback passed to the
                    // animation helper, which scales the icon to 0.96.
                    helper.getView(R.id.ivSpeakWord).setOnClickListener(v -> {
                        AnimationHelper.ScaleAnimation(helper.getView(R.id.ivSpeakWord), () -> {
                            callback.execute(lesson.getComponentValue());
                        },0.96F);
                    });
                }
                break;
        }
    }
}
