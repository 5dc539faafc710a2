/*
 * Shows a two-action bottom sheet for one news item, which is passed in as JSON together with two
 * flags. In the add/share mode, the top action adds or removes the item as a favorite and the
 * bottom action shares it. In the other mode, the top action deletes the favorite and the bottom
 * action deletes all favorites. onCreate restores the arguments, and onCreateView binds the views,
 * reads the favorite state from the offline database and sets the icons and labels to match. A
 * click runs after a scale animation, goes to the view model, records a tracking event and then
 * dismisses the sheet.
 */
package mobi.belmevex.easyenglish.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.database.NewsOfflineDB;
import mobi.belmevex.easyenglish.listener.VoidCallback;
import mobi.belmevex.easyenglish.model.news.News;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.eventbus.EventBusState;
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper;
import mobi.belmevex.easyenglish.util.ui.AlertHelper;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;
import mobi.belmevex.easyenglish.viewmodel.NewsViewModel;

import org.greenrobot.eventbus.EventBus;

public class ActionsSheetDF extends BaseBottomSheetDF {
    /**
     * These argument keys are shared by newInstance and onCreate, so renaming one means changing
     * both sides.
     */
    private static final String IS_ADD_SHARE = "isAddShare";
    private static final String JSON = "json_obj";
    private static final String IS_DIFFICULT = "isDifficult";

    private PreferenceHelper preferenceHelper;

    @BindColor(R.color.colorPrimaryIcon) int colorPrimary;
    @BindColor(android.R.color.white) int colorWhite;
    @BindColor(R.color.colorTextDefault) int colorTextDefault;
    @BindColor(R.color.colorTextDefaultNight) int colorTextDefaultNight;

    @BindString(R.string.add_to_favorite) String addToFavorite;
    @BindString(R.string.share_this_article) String shareThisArticle;
    @BindString(R.string.delete_from_favorite) String deleteFromFavorite;
    @BindString(R.string.delete_all_favorite) String deleteAllFavorite;
    @BindString(R.string.added_favorite_news) String addedFavoriteNews;
    @BindString(R.string.deleted_favorite_news) String deletedFavoriteNews;
    @BindString(R.string.add_favorite_news_failed) String addFavoriteNewsFailed;
    @BindString(R.string.delete_favorite_news_failed) String deleteFavoriteNewsFailed;

    @BindView(R.id.top_iv) ImageView topIV;
    @BindView(R.id.bottom_iv) ImageView bottomIV;
    @BindView(R.id.top_tv) TextView topTV;
    @BindView(R.id.bottom_tv) TextView bottomTV;

    private boolean isAddShare;
    private boolean isFavorite;
    private boolean isDifficult;
    private News news;
    private NewsViewModel  newsViewModel;
    private View view;

    /**
     * The json must deserialize to a News with a parent id, because onCreateView reads
     * news.getIdParent() straight away. isDifficult is passed on to tracking and to
     * removeAllFavorite.
     */
    public static ActionsSheetDF newInstance(boolean isAddShare, String json, boolean isDifficult) {
        ActionsSheetDF fragment = new ActionsSheetDF();
        Bundle args = new Bundle();
        args.putBoolean(IS_ADD_SHARE, isAddShare);
        args.putBoolean(IS_DIFFICULT, isDifficult);
        args.putString(JSON, json);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceHelper = new PreferenceHelper(getActivity(), "eup.mobi.englishnews");
        if (getArguments() != null) {
            isAddShare = getArguments().getBoolean(IS_ADD_SHARE);
            isDifficult = getArguments().getBoolean(IS_DIFFICULT);
            // If the fragment has no arguments, news stays null and the flags stay false, but
            // onCreateView still dereferences news.
            news = new Gson().fromJson(getArguments().getString(JSON), News.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bottom_sheet_actions, container, false);

        newsViewModel = NewsViewModel.Companion.newInstance(this);
        // Binding must run before setupActions, because it fills the image and text views and the
        // string fields that setupActions reads.
        ButterKnife.bind(this, view);
        // The favorite state has to be known before setupActions, since isAddFavorite depends on
        // it.
        checkIfFavorite();
        setupActions();

        return view;
    }

    private void checkIfFavorite() {
        isFavorite = NewsOfflineDB.checkFavorite(news.getIdParent());
    }

    private void setupActions() {
        // Example: isAddShare true and not a favorite gives the add icon with "add to favorite"
        // over share. isAddShare true and already a favorite gives the delete icon over share.
        // isAddShare false gives delete over remove-all, whatever the favorite state.
        boolean isAddFavorite = isAddShare && !isFavorite;
        topIV.setImageResource(isAddFavorite ? R.drawable.ic_add_favorite : R.drawable.ic_delete_favorite);
        bottomIV.setImageResource(isAddShare ? R.drawable.ic_share : R.drawable.ic_remove);
        topTV.setText(isAddFavorite ? addToFavorite : deleteFromFavorite);
        bottomTV.setText(isAddShare ? shareThisArticle : deleteAllFavorite);
    }

    @OnClick({R.id.top, R.id.bottom})
    void onclick(View v) {
        // The action runs in the callback once the 0.94 scale animation on the clicked view
        // finishes, and the click is routed by that view's id.
        AnimationHelper.ScaleAnimation(v, new VoidCallback() {
            @Override
            public void execute() {
                switch (v.getId()) {
                    case R.id.top:
                        onTopActionClicked();
                        break;
                    case R.id.bottom:
                        onBottomActionClicked();
                        break;
                }
            }
        }, 0.94f);
    }

    private void onTopActionClicked() {
        // This is recomputed from the same fields as setupActions, so the tracking label and toast
        // match the label the user saw. setFavorite gets only the id in both the add and delete
        // cases.
        boolean isAddFavorite = isAddShare && !isFavorite;
        newsViewModel.setFavorite(news.getIdParent());
        if (isAddFavorite) {
            trackerEvent("favorite", "add",
                    String.valueOf(isDifficult));
        } else {
            trackerEvent("favorite", "delete",
                    String.valueOf(isDifficult));
        }
        // The favorite call and tracking always happen, but the toast and dismiss run only when
        // isSafe() returns true.
        if (isSafe()) {
            Toast.makeText(getActivity(), isAddFavorite ? addedFavoriteNews : deletedFavoriteNews, Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    private void onBottomActionClicked() {
        if (isAddShare) {
            AlertHelper.actionShare(getActivity());
            trackerEvent("share", "news", String.valueOf(isDifficult));
        } else {
            // A FAVORITE-state event is posted on the default EventBus right after the removal
            // request, so its subscribers are notified of the change.
            newsViewModel.removeAllFavorite(isDifficult);
            EventBus.getDefault().post(new EventSettingsHelper(EventBusState.FAVORITE));
            trackerEvent("favorite", "delete_all", String.valueOf(isDifficult));
        }
        if (isSafe()) {
            dismiss();
        }
    }
}
