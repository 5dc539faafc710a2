/*
 * Single-choice dialog that shows a list of strings and reports the tapped position and text. The
 * strings and the starting selection travel in the arguments Bundle, while the click handler,
 * wrapped so that it also dismisses, lives only in a field. onCreateView reads the Bundle, and
 * setupViews attaches an ItemDialogAdapter with the selection and then hands it the data. A dialog
 * recreated without a handler closes in onCreate.
 */
package mobi.belmevex.easyenglish.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.adapter.ItemDialogAdapter;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

public class ListDF extends BaseDialogFragment {

    private View view;

    @BindView(R.id.rv)
    RecyclerView recyclerView;

    private PreferenceHelper preferenceHelper;

    @BindColor(R.color.colorPrimary)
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
     * Both fields stay unset until onCreateView reads them from the Bundle.
     */
    private List<String> dataList;
    private Function2<Integer, String, Unit> itemClick;
    private int selection;
    // Scope whose coroutine context is the IO dispatcher
    private CoroutineScope scope = Dispatchers::getIO;

    /**
     * The caller's itemClick is wrapped so that each selection also dismisses the dialog. The
     * wrapper lives in a field, not in the bundle, so a recreated dialog closes.
     */
    public static ListDF newInstance(final ArrayList<String> dataList, final int selection, Function2<Integer, String, Unit> itemClick) {
        Bundle args = new Bundle();
        args.putStringArrayList("dataList", dataList);
        args.putInt("selection", selection);
        ListDF listDF = new ListDF();
        // Example: for a list of three items with selection 1, a tap on position 2 calls the
        // caller's handler with 2 and that item, then dismisses.
        listDF.setItemClick((position, item) -> {
            itemClick.invoke(position, item);
            listDF.dismiss();
            // Returning null meets the Unit return type of Function2 when the lambda is written in
            // Java.
            return null;
        });
        listDF.setArguments(args);
        return listDF;
    }

    /**
     * Calling this directly replaces the dismissing wrapper, so after that the dialog no longer
     * closes on a pick.
     */
    public void setItemClick(Function2<Integer, String, Unit> itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceHelper = new PreferenceHelper(getActivity(), "eup.mobi.englishnews");
        // Recreated by the system (rotation, process restore) without the caller's handler: the
        // list could not report a choice, so the dialog closes.
        if (itemClick == null) dismiss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.dialog_font_size, container, false);
        ButterKnife.bind(this, view);

        final Bundle bundle = getArguments();
        if (bundle != null) {
            dataList = bundle.getStringArrayList("dataList");
            // Selection falls back to 0 when the key is missing.
            selection = bundle.getInt("selection", 0);
        }

        setupViews();
        return view;
    }

    private void setupViews() {

        // With no data or no click handler (a recreated dialog, which closes), no adapter is
        // attached and the dialog shows an empty list.
        if (dataList == null || dataList.isEmpty() || scope == null || itemClick == null)
            return;

        ItemDialogAdapter adapter = new ItemDialogAdapter(requireContext(), scope, itemClick);
        // The selection is set before the adapter is attached and before it gets any data.
        adapter.setSelection(selection);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // Data is handed over only after the adapter is attached to the RecyclerView.
        adapter.replaceData(dataList);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Once shown, the window is resized, if present, to full width and content height.
        dialog.setOnShowListener(dialogC -> {
            final Window window = dialog.getWindow();
            if (window != null)
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        });
        return dialog;
    }
}
