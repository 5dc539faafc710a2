/*
 * Shows the user's notebook categories in a list that is loaded from WordReviewDB on a background
 * AsyncTask. The load runs on every resume, on swipe-to-refresh, after a successful sync and after
 * a failed server add. When the launching intent carries a JSON "wordReviewItem", tapping a row
 * toggles that word in the category (or in favorites for position -1) instead of opening the
 * category's word list. Adding, renaming and deleting a category first writes to the local
 * database. The change is then sent to the server through ExploreViewModel, depending on
 * preferenceHelper.isFlying() and the user's token, and add results return through the LiveData
 * observer set up in initOther. The sync button and last-sync label appear only for a user with a
 * token and isPlanting(); any other user gets a banner ad instead.
 */
package mobi.belmevex.easyenglish.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.wordreview.WordsActivity;
import mobi.belmevex.easyenglish.adapter.notebook.NotebookAdapter;
import mobi.belmevex.easyenglish.api.sync.AddCategoryResult;
import mobi.belmevex.easyenglish.base.BaseActivity;
import mobi.belmevex.easyenglish.database.WordReviewDB;
import mobi.belmevex.easyenglish.google.admob.AdsBanner;
import mobi.belmevex.easyenglish.google.admob.AdsHelper;
import mobi.belmevex.easyenglish.google.admob.BannerEvent;
import mobi.belmevex.easyenglish.listener.IntegerCallback;
import mobi.belmevex.easyenglish.listener.VoidCallback;
import mobi.belmevex.easyenglish.model.sync.AddCategory;
import mobi.belmevex.easyenglish.model.sync.UpdateCategory;
import mobi.belmevex.easyenglish.model.user.User;
import mobi.belmevex.easyenglish.model.word.CategoryItem;
import mobi.belmevex.easyenglish.model.word.WordReviewItem;
import mobi.belmevex.easyenglish.util.Converter;
import mobi.belmevex.easyenglish.util.eventbus.EventBusState;
import mobi.belmevex.easyenglish.util.eventbus.EventFavoriteHelper;
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper;
import mobi.belmevex.easyenglish.util.helper.SyncNoteWorker;
import mobi.belmevex.easyenglish.util.ui.AlertHelper;
import mobi.belmevex.easyenglish.viewmodel.ExploreViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements BannerEvent so the ad banner can report its height back through
 * updateContentViewWithBanner.
 */
public class NotebookActivity extends BaseActivity implements BannerEvent {

    @BindView(R.id.adView)
    LinearLayout containerAdView;
    @BindView(R.id.layout_sync)
    RelativeLayout layoutSync;
    @BindView(R.id.tv_last_sync)
    TextView tvLastSync;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.btn_sync)
    ImageView btnSync;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.place_holder)
    RelativeLayout placeHolder;
    @BindView(R.id.place_holder_tv)
    TextView placeHolderTextView;
    @BindView(R.id.place_holder_iv)
    ImageView placeHolderImageView;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeContainer;
    @BindColor(R.color.colorTextDefault)
    int colorTextDefault;
    @BindColor(R.color.colorTextDefaultNight)
    int colorTextDefaultNight;

    /**
     * Assigned in onCreateOptionsMenu; updateSortingIcon dereferences it, so sorting must not run
     * before the options menu has been inflated.
     */
    private MenuItem sortingItem;

    /**
     * Word passed in as JSON by the caller; when null the screen is in browse mode and row taps
     * open word lists instead of toggling membership.
     */
    private WordReviewItem wordReviewItem;
    /**
     * Null until the first LoadNotebookSyntask finishes, which is why most handlers guard on it;
     * every reload replaces it with a new instance.
     */
    private NotebookAdapter adapter;
    private ExploreViewModel exploreViewModel;

    /**
     * Recreated on each sync tap and handed to SyncNoteWorker.startScheduleSync along with the
     * token.
     */
    Snackbar snackBarSyncNote = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notebook);

        // Routes both the system back gesture and the toolbar home item (see
        // onOptionsItemSelected) through handleBack.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {handleBack();}
        });

        // Binding must come before getDataFromIntent and setupUI, since both write to bound views.
        ButterKnife.bind(this);

        getDataFromIntent();

        setupUI();

        initOther();

        User currentUser = preferenceHelper.getUserData();
        // Sync UI is offered only to a user with a remember token for whom isPlanting() is true;
        // every other user sees a banner ad instead.
        if (currentUser != null && currentUser.getRememberToken() != null && currentUser.isPlanting()) {
            layoutSync.setVisibility(View.VISIBLE);
            btnSync.setOnClickListener(v -> {
                snackBarSyncNote = Snackbar.make(coordinatorLayout, getString(R.string.syncing_notebooks), Snackbar.LENGTH_INDEFINITE);

                String accessToken = currentUser.getRememberToken();
                // Each tap schedules a new work request and attaches a new observer to its
                // WorkInfo; only the SUCCEEDED state refreshes the label and reloads categories
                // from the database.
                WorkManager.getInstance(this)
                        .getWorkInfoByIdLiveData(SyncNoteWorker.Companion
                                .startScheduleSync(this, accessToken, snackBarSyncNote, false))
                        .observe(this, workInfo -> {
                            if (workInfo != null && workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                                updateLastSyncText();

                                new LoadNotebookSyntask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        });
            });

            // Fills the label at start-up from stored timestamps, before any sync has run in this
            // session.
            updateLastSyncText();
        }else {
            // Banner ads are shown only when the sync layout is hidden.
            AdsBanner adsBanner = new AdsBanner(this, getLifecycle());
            adsBanner.createBanner(containerAdView, false, true);
            layoutSync.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on every resume, but only when isFlying() is true and a token exists, asking the server
     * to create a "Favorite" category; the reply is handled by the observer in initOther, which
     * hands it to observeAddCategoryFavorite.
     */
    private void addCategoryFavoriteServer() {
        if (exploreViewModel == null || preferenceHelper == null || !preferenceHelper.isFlying()) {
            return;
        }

        User userData = preferenceHelper.getUserData();
        if (userData == null){
            return;
        }

        String accessToken = userData.getRememberToken();
        if (accessToken != null) {
            exploreViewModel.addCategoryServer(accessToken, "Favorite");
        }
    }

    private void initOther() {
        exploreViewModel = new ExploreViewModel();

        // Success results named "Favorite" only store a local favorite row and return early; any
        // other name updates the local row with server data, then inserts it into the adapter. An
        // Error result reloads the whole list from the database.
        exploreViewModel.getAddCategoryLiveData().observe(this, result -> {
           if (result instanceof AddCategoryResult.Success) {
               AddCategory result1 = ((AddCategoryResult.Success) result).getCategory();
               if (result1.getName().equals("Favorite")) {
                   observeAddCategoryFavorite(result1);
                   showHideLoadingPlaceHolder(false);
                   return;
               }

               WordReviewDB.updateCategoryWhenHaveDataServer(result1);

               CategoryItem newCategoryItem = getCategoryItem(result1);
               adapter.insertItem(newCategoryItem);

               showHideLoadingPlaceHolder(false);
           }else if (result instanceof AddCategoryResult.Error) {
               ((AddCategoryResult.Error) result).getCode();
               ((AddCategoryResult.Error) result).getMessage();
               new LoadNotebookSyntask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
           }
        });
    }

    /**
     * Stores the local "Favorite" row only when the server returned both a nonzero sync time and a
     * nonzero id, so a partial reply leaves the database untouched. The sync time fills three of
     * the constructor's timestamp slots and the server id the last argument.
     */
    private void observeAddCategoryFavorite(AddCategory result) {
        if (preferenceHelper == null || !preferenceHelper.isFlying()){
            return;
        }

        int timeCreatedCategory = result.getSyncTime();
        int idCategory = result.getId();
        if (timeCreatedCategory != 0 && idCategory != 0){
            CategoryItem favoriteCategoryItem = new CategoryItem(0,"Favorite", timeCreatedCategory, 0, 0, timeCreatedCategory, timeCreatedCategory, idCategory);

            WordReviewDB.addCategory(favoriteCategoryItem);
        }
    }

    /**
     * Builds the adapter row for a server-confirmed category. The local id is looked up by name,
     * so the row must already exist in the database, which the updateCategoryWhenHaveDataServer
     * call just before it ensures. Dirty and deleted are cleared, the date is the current time in
     * milliseconds, and both timestamps take the server sync time.
     */
    private static CategoryItem getCategoryItem(AddCategory result) {
        CategoryItem categoryItem = new CategoryItem();
        int categoryId = WordReviewDB.getCategory(result.getName()).getId();
        categoryItem.setId(categoryId);
        categoryItem.setName(result.getName());
        categoryItem.setDate(System.currentTimeMillis());
        categoryItem.setDirty(0);
        categoryItem.setDeleted(0);
        categoryItem.setSync_timestamp(result.getSyncTime());
        categoryItem.setUpdate_timestamp(result.getSyncTime());
        categoryItem.setServer_key(result.getId());
        return categoryItem;
    }

    /**
     * Shows the newest of four stored timestamps (category and entry, from preferences and from
     * the database), treated as seconds since the epoch. For example, category values 100 and 250
     * with entry values 200 and 0 give 250, formatted from 250000 ms in the default time zone.
     * When every value is 0 or less, the label keeps whatever text it had.
     */
    private void updateLastSyncText() {
        long max_time_update_category = Math.max(preferenceHelper.getTimestampCategory(), WordReviewDB.getMaxTimestampCategory());
        long max_time_update_word = Math.max(preferenceHelper.getTimestampEntry(), WordReviewDB.getMaxTimestampEntry());
        long timestamp = Math.max(max_time_update_category, max_time_update_word);
        if (timestamp > 0) {
            Date date = new Date(timestamp * 1000L);
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm dd-MM-yy");
            String formattedDate = sdf.format(date);
            String lastSyncText = String.format(getString(R.string.last_sync), formattedDate);
            tvLastSync.setText(lastSyncText);
        }
    }

    private void getDataFromIntent() {
        // Gson returns null for a missing extra, which puts the screen into browse mode with the
        // generic notebook title.
        String jsonWR = getIntent().getStringExtra("wordReviewItem");
        Gson gson = new Gson();
        wordReviewItem = gson.fromJson(jsonWR, WordReviewItem.class);

        String titleToolBar = wordReviewItem != null ? wordReviewItem.getWord() : getString(R.string.notebook);
        toolBarTitle.setText(titleToolBar);
    }

    /**
     * Theme colours are applied first; the action bar title is hidden because toolBarTitle shows
     * the title, and pulling to refresh starts a fresh database load.
     */
    private void setupUI() {
        setupTheme();

        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        swipeContainer.setOnRefreshListener(() ->
                new LoadNotebookSyntask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR));
    }

    /**
     * Runs after the base theme setup and recolours the sync icon for night mode; the placeholder
     * text always uses the day text colour.
     */
    @Override
    public void setupTheme() {
        super.setupTheme();

        swipeContainer.setColorSchemeResources(R.color.colorPrimary);
        coordinatorLayout.setBackgroundResource(R.color.colorBackgroundLight);
        placeHolderTextView.setTextColor(colorTextDefault);
        boolean nightMode = preferenceHelper.isNightMode();
        btnSync.setColorFilter(ContextCompat.getColor(this, nightMode ? R.color.colorAccentNight : R.color.colorPrimaryDark));
    }

    /**
     * Loads all categories off the main thread and rebuilds the adapter with them. It runs on
     * THREAD_POOL_EXECUTOR, so several loads can overlap, and whichever finishes last sets the
     * adapter.
     */
    private class LoadNotebookSyntask extends AsyncTask<Void, Void, List<CategoryItem>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loading state hides the list and shows the placeholder with a loading message
            // until setupRecyclerView swaps it back.
            showHideLoadingPlaceHolder(true);
            placeHolderTextView.setText(getString(R.string.loading));
            placeHolderImageView.setImageResource(R.drawable.antenna);
        }

        @Override
        protected List<CategoryItem> doInBackground(Void... params) {
            return WordReviewDB.fetchAllCategory();
        }

        @Override
        protected void onPostExecute(List<CategoryItem> categories) {
            super.onPostExecute(categories);
            setupRecyclerView(categories);
        }
    }

    /**
     * Switches between the list and the placeholder and keeps the refresh spinner in step. It also
     * tells the ad content state that real content is on screen only when loading has finished.
     */
    private void showHideLoadingPlaceHolder(boolean isLoading) {
        swipeContainer.setRefreshing(isLoading);
        recyclerView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        placeHolder.setVisibility(isLoading ? View.VISIBLE : View.GONE);

        getAdContentState().report(getWindow().getDecorView(), !isLoading);
    }

    /**
     * Reuses the loading layout but stops the spinner and swaps in the empty message and error
     * image; it serves both the adapter's empty callback and a failed adapter setup.
     */
    private void noInternet() {
        showHideLoadingPlaceHolder(true);
        swipeContainer.setRefreshing(false);
        placeHolderTextView.setText(getString(R.string.notebook_empty));
        placeHolderImageView.setImageResource(R.drawable.jlptt_errorr);
    }

    /**
     * Reloading on each resume picks up category changes made on other screens, such as
     * WordsActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        new LoadNotebookSyntask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        addCategoryFavoriteServer();
    }

    /**
     * A new adapter is created every time, so any filter key and editing toggle held by the
     * previous adapter are dropped. Any exception during setup shows the empty placeholder instead
     * of the list.
     */
    private void setupRecyclerView(List<CategoryItem> categories) {
        try {
            adapter = new NotebookAdapter(this, wordReviewItem, categories, itemClick,
                    showPlaceEmptyCallback, deleteCategoryCallBack, editCategoryCallBack);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
            showHideLoadingPlaceHolder(false);
        } catch (Exception e) {
            noInternet();
        }
    }

    //menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Restores the sort icon from the saved sorting preference each time the menu is created.
        getMenuInflater().inflate(R.menu.notebook_menu, menu);

        sortingItem = menu.findItem(R.id.item_sort);
        int sortingType = preferenceHelper.getSortingNote();
        updateSortingIcon(sortingType);

        toolBar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is sent through the back dispatcher so it reaches handleBack. Adding is unlimited
        // when isFlying() is true; otherwise a list that already has 3 or more rows shows the
        // premium dialog. For example, 2 rows still allow an add, while 3 rows block it; a null
        // adapter always allows it.
        switch (item.getItemId()) {
            case android.R.id.home:
                getOnBackPressedDispatcher().onBackPressed();
                break;
            case R.id.item_add:
                if (preferenceHelper.isFlying()) {
                    showAddAlert();
                }else if (adapter != null && adapter.getItemCount() >= 3) {
                    AlertHelper.showPremiumOnlyDialog(this, getString(R.string.upgrade_to_add_more_notebook), null);
                }else {
                    showAddAlert();
                }
                return true;
            case R.id.item_edit: {
                if (adapter != null) {
                    adapter.toggleEditing();
                }
                return true;
            }
            case R.id.item_search: {
                search();
                return true;
            }
            case R.id.item_sort: {
                sorting();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * When this activity is the only one in its task, MainActivity is started before finishing so
     * back does not leave the app.
     */
    private void handleBack() {
        if (isTaskRoot()) {
            Intent i = new Intent(this, MainActivity.class);
            startActivity(i);
        }
        finish();
    }

    /**
     * Shares the dialog_input_code layout with search and rename. A blank title returns early and
     * leaves the dialog open. A new row is saved locally with server_key -1 and dirty 1.
     */
    private void showAddAlert() {
        Dialog dialog = new Dialog(NotebookActivity.this, R.style.Dialog_FullScreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_input_code);

        ImageView ivIcon = dialog.findViewById(R.id.iv_icon);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvDesc = dialog.findViewById(R.id.tv_desc);
        TextView edtCode = dialog.findViewById(R.id.edt_code);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnOk = dialog.findViewById(R.id.btn_ok);

        ivIcon.setImageResource(R.drawable.ic_notes);
        tvTitle.setText(getString(R.string.notebook_add));
        tvDesc.setVisibility(View.GONE);
        edtCode.setHint(getString(R.string.notebook_add_hint));
        edtCode.setHintTextColor(getResources().getColor(R.color.colorTextGray));

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnOk.setOnClickListener(v -> {
            String title = edtCode.getText().toString().trim();

            if (title == null || title.isEmpty()){
                return;
            }

            CategoryItem categoryItem = new CategoryItem();
            categoryItem.setServer_key(-1);
            categoryItem.setName(title);
            categoryItem.setDirty(1);
            categoryItem.setDate(System.currentTimeMillis());

            boolean result = WordReviewDB.addCategory(categoryItem);

            // With a user who has a token and isPlanting(), the add is also sent to the server.
            // The row is inserted locally only when isFlying() is false; otherwise the initOther
            // observer inserts it once the server replies. Without an adapter yet, a one-row list
            // is built from the new item.
            if (result) {
                Toast.makeText(this, String.format(getString(R.string.add_category_success), title), Toast.LENGTH_SHORT).show();

                if (adapter != null) {
                    if (exploreViewModel != null && preferenceHelper != null){
                        User user = preferenceHelper.getUserData();
                        if (user != null && user.isPlanting() && user.getRememberToken() != null) {
                            exploreViewModel.addCategoryServer(user.getRememberToken(), title);
                        }
                    }

                    if (preferenceHelper != null && !preferenceHelper.isFlying()) {
                        adapter.insertItem(categoryItem);

                        showHideLoadingPlaceHolder(false);
                    }
                }else {
                    List<CategoryItem> categories = new ArrayList<>();
                    categories.add(categoryItem);
                    setupRecyclerView(categories);
                }
            } else {
                Toast.makeText(this, getString(R.string.add_category_failed), Toast.LENGTH_SHORT).show();
            }

            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Pre-fills the dialog with the adapter's current filter key. Cancel clears the filter, and OK
     * applies the text exactly as typed, without trimming.
     */
    private void search() {
        Dialog dialog = new Dialog(NotebookActivity.this, R.style.Dialog_FullScreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_input_code);

        ImageView ivIcon = dialog.findViewById(R.id.iv_icon);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvDesc = dialog.findViewById(R.id.tv_desc);
        TextView edtCode = dialog.findViewById(R.id.edt_code);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnOk = dialog.findViewById(R.id.btn_ok);

        ivIcon.setImageResource(R.drawable.ic_notes);
        tvTitle.setText(getString(R.string.notebook_search));
        tvDesc.setVisibility(View.GONE);
        edtCode.setHint(getString(R.string.notebook_add_hint));
        edtCode.setHintTextColor(getResources().getColor(R.color.colorTextGray));

        if (adapter != null && adapter.getKey() != null && !adapter.getKey().isEmpty()){
            edtCode.setText(adapter.getKey());
        }

        btnCancel.setOnClickListener(v -> {
            if (adapter != null) {
                adapter.filter("");
            }
            dialog.dismiss();
        });

        btnOk.setOnClickListener(v -> {
            String title = edtCode.getText().toString();
            if (adapter != null) {
                adapter.filter(title);
            }
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Cycles the sort mode through 0, 1, 2, 3 and back to 0. For example, a saved 3 becomes 4 and
     * wraps to 0. The icon, the preference and the adapter all receive the new value.
     */
    private void sorting() {
        int sortingType = preferenceHelper.getSortingNote() + 1;
        if (sortingType > 3) {
            sortingType = 0;
        }

        updateSortingIcon(sortingType);

        preferenceHelper.setSortingNote(sortingType);
        if (adapter != null) {
            adapter.sorting(sortingType);
        }
    }

    /**
     * Modes 1, 2 and 3 have their own icons; 0 and any other value fall back to ic_sorting_21. The
     * drawable is wrapped before tinting so the tint does not alter the shared drawable resource.
     */
    private void updateSortingIcon(int sortingType) {
        int drawableResId;

        switch (sortingType) {
            case 1:
                drawableResId = R.drawable.ic_sorting_12;
                break;
            case 2:
                drawableResId = R.drawable.ic_sorting_az;
                break;
            case 3:
                drawableResId = R.drawable.ic_sorting_za;
                break;
            default:
                drawableResId = R.drawable.ic_sorting_21;
                break;
        }

        Drawable icon = ContextCompat.getDrawable(this, drawableResId);
        Drawable wrapIcon = DrawableCompat.wrap(icon);
        DrawableCompat.setTint(wrapIcon, ContextCompat.getColor(this, R.color.colorPrimaryIcon));
        sortingItem.setIcon(wrapIcon);
    }

    /**
     * Positions at or past the item count are ignored, and -1 stands for the favorites row. In
     * browse mode a tap opens the matching word list; with a word supplied, it toggles the word's
     * membership instead.
     */
    private final IntegerCallback itemClick = new IntegerCallback() {
        @Override
        public void execute(int position) {
            if (adapter == null || position >= adapter.getItemCount()){
                return;
            }

            if (position == -1) {
                // In browse mode the favorites row opens WordsActivity with categoryId 0 and the
                // favorite type.
                if (wordReviewItem == null) {
                    Intent intent = new Intent(NotebookActivity.this, WordsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("categoryId", 0);
                    bundle.putString("WORD_REVIEW_TYPE", "TYPE_FAVORITE");
                    intent.putExtras(bundle);
                    startActivity(intent);
                    return;
                }

                // The current favorite state is read from the adapter and inverted; both branches
                // below apply the inverted value only after the database reports success.
                boolean isFavorite = adapter.getFavorite();
                boolean isFavoriteNew = !isFavorite;

                int string_id = R.string.add_word_to_favorite;
                if (preferenceHelper != null && preferenceHelper.isFlying()) {
                    // When isFlying() is true, setFavoritePremium is used with deleteWordServer as
                    // its callback. On success the adapter marks category 0, and the new state is
                    // returned to the caller as a result.
                    if (WordReviewDB.setFavoritePremium(wordReviewItem, isFavoriteNew, NotebookActivity.this::deleteWordServer)) {
                        wordReviewItem.setFavorite(isFavoriteNew);
                        int string_id2 = isFavorite ? R.string.remove_word_from_favorite : string_id;
                        final String mes = getString(string_id2);
                        Toast.makeText(NotebookActivity.this, mes, Toast.LENGTH_SHORT).show();

                        if (!isFavorite) {
                            adapter.addedWordToCategory(0);
                        } else {
                            adapter.removedWordToCategory(0);
                        }

                        Intent intent = new Intent();
                        intent.putExtra("isFavorite", isFavoriteNew);
                        // This result code with the "isFavorite" extra tells the caller the new
                        // favorite state. The caller must check for the same code.
                        setResult(NewsActivity.REQUEST_CODE_NOTEBOOK, intent);
                    }else {
                        Toast.makeText(NotebookActivity.this, R.string.something_wrong, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Otherwise setFavorite stores the change, and an EventBus event announces the
                    // new state to other subscribers before the same toast, adapter update and
                    // result follow.
                    boolean isUpdate = WordReviewDB.setFavorite(wordReviewItem.getWord(), wordReviewItem.getMean(), wordReviewItem.getLevel(), wordReviewItem.getNote(), isFavoriteNew);
                    if (isUpdate) {
                        EventBus.getDefault().post(new EventFavoriteHelper(EventBusState.FAVORITE_FLASHCARD, wordReviewItem.getWord(), isFavoriteNew));
                        wordReviewItem.setFavorite(isFavoriteNew);

                        int recId = isFavorite ? R.string.remove_word_from_favorite : string_id;
                        final String mes = getString(recId);
                        Toast.makeText(NotebookActivity.this, mes, Toast.LENGTH_SHORT).show();

                        if (!isFavorite) {
                            adapter.addedWordToCategory(0);
                        } else {
                            adapter.removedWordToCategory(0);
                        }

                        Intent intent = new Intent();
                        intent.putExtra("isFavorite", isFavoriteNew);
                        setResult(NewsActivity.REQUEST_CODE_NOTEBOOK, intent);
                    }else {
                        Toast.makeText(NotebookActivity.this, R.string.something_wrong, Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // For a normal row, browse mode opens the category's word list. Otherwise the word
                // is toggled in that category, with a true result meaning it was added; the
                // premium variant also receives deleteWordServer.
                CategoryItem category = adapter.getItemWithPos(position);
                if (category != null) {
                    String mes;
                    if (wordReviewItem == null) {
                        Intent intent = new Intent(NotebookActivity.this, WordsActivity.class);
                        intent.putExtras(getBundle(category));
                        startActivity(intent);
                        return;
                    }

                    boolean isAdd;
                    if (preferenceHelper != null && preferenceHelper.isFlying()) {
                        isAdd = WordReviewDB.toggleEntryToCategoryPremium(category, wordReviewItem, NotebookActivity.this::deleteWordServer);
                    }else {
                        isAdd = WordReviewDB.toggleEntryToCategoryNew(category, wordReviewItem);
                    }

                    if (isAdd){
                        adapter.addedWordToCategory(category.getId());
                        mes = String.format(getString(R.string.added_entry_to_category), wordReviewItem.getWord(), category.getName());
                    }else{
                        adapter.removedWordToCategory(category.getId());
                        mes = String.format(getString(R.string.removed_entry_from_category), wordReviewItem.getWord(), category.getName());
                    }

                    Toast.makeText(NotebookActivity.this, mes, Toast.LENGTH_SHORT).show();
                }
            }
        }

    };

    /**
     * Passed as a callback into the WordReviewDB premium methods. It does nothing unless
     * isFlying() is true and the user has a token, and relies on exploreViewModel having been set
     * in initOther during onCreate.
     */
    private void deleteWordServer(int serverKey) {
        if (preferenceHelper == null || !preferenceHelper.isFlying()) {
            return;
        }

        User user = preferenceHelper.getUserData();
        if (user == null){
            return;
        }

        String accessToken = user.getRememberToken();
        if (accessToken != null) {
            exploreViewModel.deleteWordServer(accessToken, serverKey);
        }
    }

    /**
     * Builds the extras WordsActivity receives for a category, carrying both the server key and
     * the local id; the title is added only for a non-empty name.
     */
    private static Bundle getBundle(CategoryItem category) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAddWord", true);
        bundle.putInt("ID_NOTEBOOK", category.getServer_key());
        bundle.putInt("ID_CATEGORY", category.getId());
        bundle.putString("WORD_REVIEW_TYPE", "TYPE_CATEGORY");

        String name = category.getName();
        if (name != null && !name.equals("")) bundle.putString("TITLE_NOTEBOOK", name);

        return bundle;
    }

    /**
     * Handed to the adapter so it can switch the screen to the empty placeholder.
     */
    private final VoidCallback showPlaceEmptyCallback = new VoidCallback() {
        @Override
        public void execute() {
            noInternet();
        }
    };

    /**
     * Connects the adapter's delete request to the confirmation dialog.
     */
    private final Function1<? super CategoryItem, Unit> deleteCategoryCallBack = new Function1<CategoryItem, Unit>() {
        @Override
        public Unit invoke(CategoryItem categoryItem) {
            showAlertDelete(categoryItem);
            return null;
        }
    };

    /**
     * Receives the row's TextView too, so a successful rename can update the visible text
     * directly.
     */
    private final Function2<? super CategoryItem, ? super TextView, Unit> editCategoryCallBack = new Function2<CategoryItem, TextView, Unit>() {
        @Override
        public Unit invoke(CategoryItem categoryItem, TextView textView) {
            showAlertEdit(categoryItem, textView);
            return null;
        }
    };

    /**
     * A language or night-mode change recreates the activity so every resource is reloaded.
     */
    @Override
    public void onSettingsEvent(EventSettingsHelper event) {
        super.onSettingsEvent(event);
        switch (event.getStateChange()) {
            case CHANGED_LANGUAGE:
            case NIGHT_MODE:
                resetActivity();
                break;
        }
    }

    /**
     * Pads the list by 4 dp on each side, plus the banner height at the bottom so the last row
     * stays above the ad. For example, at density 2 with a 100 px banner, the sides get 8 px and
     * the bottom 108 px.
     */
    @Override
    public void updateContentViewWithBanner(int heightAdView) {
        int paddingEdge = Converter.Companion.dp2px(4f, this);
        recyclerView.setPadding(paddingEdge, paddingEdge, paddingEdge,  paddingEdge + heightAdView);
    }

    /**
     * After ads are removed, the container is hidden and the bottom padding drops back to the
     * plain 4 dp edge.
     */
    @Override
    public void onAdsmobEvent(AdsHelper event) {
        super.onAdsmobEvent(event);
        switch(event.getState()){
            case REMOVE_ADS:
                containerAdView.setVisibility(View.GONE);
                updateContentViewWithBanner(0);
                break;
        }
    }

    /**
     * Deletes locally first. Only when the database reports success is the row removed from the
     * adapter and, when isFlying() is true, the server delete sent by server_key.
     */
    public void showAlertDelete(final CategoryItem category) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.AppTheme_AlertTheme);
        dialog.setTitle(getString(R.string.delete_category))
                .setMessage(getString(R.string.delete_category_desc))
                .setPositiveButton(android.R.string.yes, (dialog1, which) -> {
                    if (WordReviewDB.deleteItemCategory(category)) {
                        if (adapter != null) {
                            adapter.removeItemCategory(category);
                        }

                        if (preferenceHelper != null && preferenceHelper.isFlying()) {
                            removeCategoryServer(category);
                        }

                        Toast.makeText(NotebookActivity.this, getString(R.string.delete_category_success), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(NotebookActivity.this, getString(R.string.delete_category_failed), Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .setIcon(R.drawable.ic_notes);

        dialog.show();
    }

    /**
     * A blank name shows an error toast and keeps the dialog open. The new name is set on the item
     * before updateCategory runs, with the old name also passed in. On failure the old name is put
     * back, so the in-memory item matches the database.
     */
    public void showAlertEdit(CategoryItem category, TextView textView) {
        Dialog dialog = new Dialog(NotebookActivity.this, R.style.Dialog_FullScreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_input_code);

        ImageView ivIcon = dialog.findViewById(R.id.iv_icon);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvDesc = dialog.findViewById(R.id.tv_desc);
        TextView edtCode = dialog.findViewById(R.id.edt_code);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnOk = dialog.findViewById(R.id.btn_ok);

        ivIcon.setImageResource(R.drawable.ic_notes);
        tvTitle.setText(getString(R.string.notebook_edit));
        tvDesc.setVisibility(View.GONE);
        edtCode.setHint(getString(R.string.notebook_add_hint));
        edtCode.setText(category.getName());

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnOk.setOnClickListener(v -> {
            String newTitle = edtCode.getText().toString();
            if (newTitle == null || newTitle.isEmpty()) {
                Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                return;
            }

            String oldTitle = category.getName();
            category.setName(newTitle);

            boolean result = WordReviewDB.updateCategory(category, oldTitle);

            // On success the visible row text is updated and the adapter refreshed; when
            // isFlying() is true the rename is also sent to the server.
            if (result) {
                if (textView != null) {
                    textView.setText(newTitle);
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                if (preferenceHelper != null && preferenceHelper.isFlying()) {
                    updateNameCategoryServer(category, newTitle);
                }

                Toast.makeText(NotebookActivity.this, getString(R.string.edit_category_success), Toast.LENGTH_SHORT).show();
            } else {
                category.setName(oldTitle);
                Toast.makeText(NotebookActivity.this, getString(R.string.edit_category_failed), Toast.LENGTH_SHORT).show();
            }

            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Sends the new name keyed by the category's server_key. It returns silently without a view
     * model, user or token.
     */
    private void updateNameCategoryServer(CategoryItem category, String newTitle) {
        if (exploreViewModel == null || preferenceHelper == null || category == null) {
            return;
        }

        User user = preferenceHelper.getUserData();
        if (user == null){
            return;
        }

        String accessToken = user.getRememberToken();
        if (accessToken != null) {
            UpdateCategory updateCategory = new UpdateCategory(newTitle, category.getServer_key());
            exploreViewModel.updateCategoryServer(accessToken, updateCategory);
        }
    }

    /**
     * Requests deletion of the category on the server by server_key, with the same silent early
     * returns as the rename call.
     */
    private void removeCategoryServer(CategoryItem category) {
        if (exploreViewModel == null || preferenceHelper == null || category == null) {
            return;
        }
        User user = preferenceHelper.getUserData();
        if (user == null){
            return;
        }
        String accessToken = user.getRememberToken();
        if (accessToken != null) {
            exploreViewModel.deleteCategoryServer(accessToken, category.getServer_key());
        }
    }
}
