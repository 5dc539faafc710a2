package mobi.belmevex.easyenglish.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.model.other.SaleOffObject;

/**
 * One slide of the premium carousel in SettingsAllFragment: an image, a title and a text. Page 0
 * is the current sale (set with setSaleOff), page 7 the overview shown first, pages 1 to 6 one
 * premium benefit each.
 */
public class ReviewPremiumFragment extends BaseFragment {

    private static final String PAGE = "page";
    private static final String TYPE = "type";

    @BindView(R.id.iv_review)
    ImageView iv_review;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindColor(R.color.colorTextGray)
    int colorTextGray;
    @BindColor(R.color.colorTextGrayNight)
    int colorTextGrayNight;

    private int page;
    private SaleOffObject saleOffObject;

    public ReviewPremiumFragment() {
    }

    /**
     * type names the carousel the slide belongs to; the premium carousel (type 0) is the only one.
     */
    public static ReviewPremiumFragment newInstance(int page, int type) {
        ReviewPremiumFragment fragment = new ReviewPremiumFragment();
        Bundle args = new Bundle();
        args.putInt(PAGE, page);
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The offer of the sale page. Kept in a field, so it is set before the page is shown.
     */
    public void setSaleOff(SaleOffObject saleOffObject) {
        this.saleOffObject = saleOffObject;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            page = getArguments().getInt(PAGE, 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_review_premium, container, false);
        ButterKnife.bind(this, view);
        updateContent();
        return view;
    }

    /**
     * Fills the slide for its page; does nothing before the views exist.
     */
    public void updateContent() {
        if (tv_title == null || !isAdded()) return;
        tv_content.setTextColor(preferenceHelper != null && preferenceHelper.isNightMode() ? colorTextGrayNight : colorTextGray);

        switch (page) {
            case 0:
                setupSaleOff();
                break;
            case 1:
                setContent(R.drawable.img_crowns, R.string.why_ads_title, R.string.why_ads_desc);
                break;
            case 2:
                setContent(R.drawable.review_premium_news, R.string.news, R.string.free_limit_desc);
                break;
            case 3:
                setContent(R.drawable.ic_headphones, R.string.tip_main_title_3, R.string.audio_manager_premium_only);
                break;
            case 4:
                setContent(R.drawable.ic_notes, R.string.notebook, R.string.upgrade_to_add_more_notebook);
                break;
            case 5:
                setContent(R.drawable.ic_jlpt, R.string.hsk_exam, R.string.update_premium_to_see_explain);
                break;
            case 6:
                setContent(R.drawable.ic_download, R.string.podcast, R.string.update_premium_to_use_this_feature);
                break;
            case 7:
            default:
                setContent(R.drawable.img_premium, R.string.upgrade_premium, R.string.upgrade_premium_desc);
                break;
        }
    }

    private void setContent(int image, int title, int content) {
        iv_review.setImageResource(image);
        tv_title.setText(title);
        tv_content.setText(content);
    }

    /**
     * The server's own title, text and image win; the app's sale texts stand in for missing ones.
     */
    private void setupSaleOff() {
        String title = saleOffObject != null ? saleOffObject.getTitle() : null;
        String description = saleOffObject != null ? saleOffObject.getDescription() : null;
        String image = saleOffObject != null ? saleOffObject.getImage() : null;
        int sale = saleOffObject != null ? saleOffObject.getSale() : 0;

        tv_title.setText(title != null && !title.isEmpty() ? title : getString(R.string.special_discount));
        tv_content.setText(description != null && !description.isEmpty()
                ? description
                : getString(R.string.discount_50_for_you, String.valueOf(sale)));
        if (image != null && !image.isEmpty()) {
            Glide.with(this).load(image).error(R.drawable.img_premium).into(iv_review);
        } else {
            iv_review.setImageResource(R.drawable.img_premium);
        }
    }
}
