/*
 * Dialog that offers a list of levels and saves the one the user taps as the underline highlight
 * level. The isFurigana flag travels in the arguments Bundle, is read in onCreateView and is given
 * to the LevelAdapter together with the selection callback. A tap saves the level, posts an
 * EventBus settings event, records a tracking event and closes the dialog. The window takes the
 * full screen width and only the height its content needs.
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

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.adapter.LevelAdapter;
import mobi.belmevex.easyenglish.listener.IntegerCallback;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.eventbus.EventBusState;
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper;

import org.greenrobot.eventbus.EventBus;

public class LevelDF extends BaseDialogFragment {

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
     * Defaults to true, which is also the value used when no arguments or no key are present.
     */
    private boolean isFurigana = true;

    /**
     * Only the flag goes into the Bundle, so a dialog the system recreates keeps it; the callback
     * is a field initializer and exists on every instance.
     */
    public static LevelDF newInstance(boolean isFurigana) {
        Bundle args = new Bundle();
        args.putBoolean("isFurigana", isFurigana);
        LevelDF levelDF = new LevelDF();
        levelDF.setArguments(args);
        return levelDF;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceHelper = new PreferenceHelper(getActivity(), "eup.mobi.englishnews");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.dialog_font_size, container, false);
        ButterKnife.bind(this, view);

        final Bundle bundle = getArguments();
        // Read after binding but before setupViews, which passes the value to the adapter.
        if (bundle != null)
            isFurigana = bundle.getBoolean("isFurigana", true);


        setupViews();
        return view;
    }

    private void setupViews() {

        // No reference to the adapter is kept; the RecyclerView holds it.
        LevelAdapter adapter = new LevelAdapter(getContext(), isFurigana, integerCallback);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Runs on show; the window is checked for null before it is resized.
        dialog.setOnShowListener(dialogC -> {
            final Window window = dialog.getWindow();
            if (window != null)
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        });
        return dialog;
    }


    /**
     * Example: a tap on level 2 stores 2, posts UNDERLINE_HIGHLIGHT and tracks "true", while level
     * 0 tracks "false". The level is saved before the event is posted, so a subscriber that reads
     * the preference gets the new value.
     */
    private final IntegerCallback integerCallback = new IntegerCallback() {
        @Override
        public void execute(int level) {
            preferenceHelper.setShowUnderLineHighLightLevel(level);
            EventBus.getDefault().post(new EventSettingsHelper(EventBusState.UNDERLINE_HIGHLIGHT));
            trackerEvent("settings", "underline_highlight", String.valueOf(level != 0));
            // Closes the dialog after a single pick.
            dismiss();
        }
    };
}
