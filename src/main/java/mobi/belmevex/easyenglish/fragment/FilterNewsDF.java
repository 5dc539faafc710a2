/*
 * Shows a full-screen dialog that lists news sources or news topics for either the difficult or
 * the easy feed, with a search box that filters the list. The two flags set at construction choose
 * the list and the stored selection that apply, and they are carried through re-creation in the
 * saved-state bundle. A tapped row goes through itemCallback, which writes the row position to
 * PreferenceHelper, refreshes the list, runs the caller's callback and closes the dialog. The view
 * setup reads the preference helper created in onCreate, so it relies on the lifecycle running
 * onCreate before onCreateView.
 */
package mobi.belmevex.easyenglish.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.adapter.FilterNewsAdapter;
import mobi.belmevex.easyenglish.listener.IntegerCallback;
import mobi.belmevex.easyenglish.listener.VoidCallback;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;

public class FilterNewsDF extends BaseDialogFragment implements SearchView.OnQueryTextListener {
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.close_btn)
    AppCompatButton closeBtn;

    private View view;
    /**
     * isFilterSouce true selects the source list and source preference, false the topic ones;
     * isDifficult chooses which of the two stored selections per list is read and written.
     */
    private boolean isFilterSouce, isDifficult;
    private PreferenceHelper preferenceHelper;
    private FilterNewsAdapter adapter;
    private VoidCallback filterCallback;

    /**
     * These colors are filled in by FilterNewsDF_ViewBinding from the layout's context when
     * ButterKnife.bind runs in onCreateView.
     */
    @BindColor(R.color.colorPrimaryIcon)
    int colorPrimary;
    @BindColor(android.R.color.white)
    int colorWhite;
    @BindColor(R.color.colorTextDefault)
    int colorTextDefault;
    @BindColor(R.color.colorTextDefaultNight)
    int colorTextDefaultNight;
    @BindColor(R.color.colorTextGrayNight)
    int colorTextGrayNight;
    @BindColor(R.color.colorTextGray)
    int colorTextGray;

    /**
     * The framework uses this constructor to re-create the fragment. The flags are then restored
     * in onCreate from the saved state; filterCallback stays null.
     */
    public FilterNewsDF() {
    }

    /**
     * Used when the dialog is opened from code; filterCallback runs after a new choice is stored
     * and may be null.
     */
    public FilterNewsDF(boolean isFilterSouce, boolean isDifficult, VoidCallback filterCallback) {
        this.isFilterSouce = isFilterSouce;
        this.isDifficult = isDifficult;
        this.filterCallback = filterCallback;
    }

    /**
     * Uses the bound views and preferenceHelper, so it is only called from onCreateView after
     * ButterKnife.bind; the hint and the adapter follow the same flags as the stored selection.
     */
    private void setupViews() {
        searchView.setQueryHint(getString(isFilterSouce ? R.string.source : R.string.topic));
        searchView.setOnQueryTextListener(this);
        adapter = new FilterNewsAdapter(getActivity(), isFilterSouce, isDifficult, itemCallback);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Opens the list at the stored position so the current choice is in view; for example, a
        // stored easy-source index of 5 scrolls row 5 into view.
        recyclerView.scrollToPosition(isFilterSouce ? preferenceHelper.getFilterSourceNews(isDifficult) : preferenceHelper.getFilterTopicNews(isDifficult));
    }


    /**
     * Receives the adapter position of the tapped row; storage is keyed by list kind and by
     * difficulty, so choosing position 3 in the easy topic list leaves the difficult topic choice
     * and both source choices unchanged.
     */
    private final IntegerCallback itemCallback = new IntegerCallback() {
        @Override
        public void execute(int position) {
            if (isFilterSouce)
                preferenceHelper.setFilterSourceNews(position, isDifficult);
            else
                preferenceHelper.setFilterTopicNews(position, isDifficult);
            adapter.notifyDataSetChanged();
            // After the framework re-creates the dialog there is no callback, so the check lets
            // the choice still be saved with nobody listening.
            if (filterCallback != null)
                filterCallback.execute();
            // Labels follow the two flags: "source" or "topic", then "diff" or "easy".
            trackerEvent("filter", isFilterSouce ? "source" : "topic", isDifficult ? "diff" : "easy");
            dismiss();
        }
    };

    /**
     * dismiss is handed to ScaleAnimation as its callback instead of being called directly, so the
     * dialog closes only when that helper invokes it.
     */
    @OnClick(R.id.close_btn)
    void onClickClose() {
        AnimationHelper.ScaleAnimation(closeBtn, new VoidCallback() {
            @Override
            public void execute() {
                dismiss();
            }
        }, 0.94f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On re-creation the bundle values win; the current fields serve only as defaults for a
        // missing key.
        if (savedInstanceState != null) {
            isFilterSouce = savedInstanceState.getBoolean("isFilterSouce", isFilterSouce);
            isDifficult = savedInstanceState.getBoolean("isDifficult", isDifficult);
        }
        // Created here rather than in a constructor because getActivity() returns the host only
        // once the fragment is attached.
        preferenceHelper = new PreferenceHelper(getActivity(), "eup.mobi.englishnews");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match the ones read back in onCreate.
        outState.putBoolean("isFilterSouce", isFilterSouce);
        outState.putBoolean("isDifficult", isDifficult);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The window is set to MATCH_PARENT in both directions once it is showing, which makes the
        // dialog full-screen.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        });

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the window gets content, which
        // DialogFragment sets from the view returned here.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.dialog_language, container, false);
        // Binding must come before setupViews, which uses searchView and recyclerView.
        ButterKnife.bind(this, view);

        setupViews();
        return view;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to SearchView; the list is already filtered on
        // every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each change forwards the whole current query to the adapter, so clearing the box passes
        // an empty string.
        adapter.onQueryTextChange(newText);
        return false;
    }
}
