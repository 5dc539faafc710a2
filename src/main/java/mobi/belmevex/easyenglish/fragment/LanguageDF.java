/*
 * Full-screen dialog that lists languages and filters them with a search box. The selection
 * callback passed to the constructor goes straight to the LanguageAdapter, which handles picks. On
 * open, the list scrolls to the position stored as the current language. Each change in the search
 * text is passed on to the adapter. The close button plays a scale animation and dismisses the
 * dialog from its callback.
 */
package mobi.belmevex.easyenglish.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.adapter.LanguageAdapter;
import mobi.belmevex.easyenglish.listener.LanguageItemCallback;
import mobi.belmevex.easyenglish.listener.VoidCallback;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;

public class LanguageDF extends BaseDialogFragment implements SearchView.OnQueryTextListener {

    private View view;
    private LanguageAdapter adapter;

    @BindView(R.id.search_view)
    SearchView searchView;

    @BindView(R.id.rv)
    RecyclerView recyclerView;

    @BindView(R.id.close_btn)
    AppCompatButton closeBtn;

    private PreferenceHelper preferenceHelper;
    /**
     * Kept only in a field. An instance the system recreates through the no-argument constructor
     * has null here, and the adapter receives that null.
     */
    private LanguageItemCallback languageItemCallback;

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

    public LanguageDF() {
    }

    public LanguageDF(LanguageItemCallback languageItemCallback) {
        this.languageItemCallback = languageItemCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, which runs before onCreateView, so it is ready when setupViews
        // reads the saved language position.
        preferenceHelper = new PreferenceHelper(getActivity(), "eup.mobi.englishnews");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog's content is set, and that
        // happens after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.dialog_language, container, false);
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    private void setupViews() {
        searchView.setOnQueryTextListener(this);

        adapter = new LanguageAdapter(getActivity(), languageItemCallback);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Jumps straight to the stored position without animation so the current language is
        // visible when the dialog opens.
        recyclerView.scrollToPosition(preferenceHelper.getCurrentLanguagePosition());
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView; filtering already happens as
        // the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters on every change, including an empty string when the box is cleared.
        adapter.onQueryTextChange(newText);
        return false;
    }

    @OnClick(R.id.close_btn)
    void onClickClose() {
        // dismiss runs only when AnimationHelper invokes this callback, not right after the click.
        AnimationHelper.ScaleAnimation(closeBtn, new VoidCallback() {
            @Override
            public void execute() {
                dismiss();
            }
        }, 0.94f);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogC) {
                // Size is set once the dialog is shown, making its window fill the screen in both
                // directions.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        });
        return dialog;
    }
}
