/*
 * Shows a dialog with one seek bar whose position maps linearly onto the stored playback speed.
 * onCreate creates the PreferenceHelper before onCreateView reads from it. setupSeekBar clamps the
 * stored value, places the thumb, and only then installs the listener, which saves and broadcasts
 * each change the user makes.
 */
package mobi.belmevex.easyenglish.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import mobi.belmevex.easyenglish.databinding.LayoutSpeedBinding;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.eventbus.EventBusState;
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Playback-speed picker: a bar from turtle (0.5x) to rabbit (2.0x). The speed is stored in tenths
 * (10 = 1.0x, PreferenceHelper.setAudioSpeed) and SPEED_AUDIO is posted, so the open players
 * apply it.
 */
public class AudioSpeedDF extends BaseDialogFragment {

    /**
     * Speeds are in tenths; the bar runs from 0 to MAX_SPEED - MIN_SPEED = 15, and progress p
     * means speed p + 5.
     */
    private static final int MIN_SPEED = 5;
    private static final int MAX_SPEED = 20;

    private LayoutSpeedBinding binding;
    private PreferenceHelper preferenceHelper;

    public AudioSpeedDF() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists before onCreateView reads the speed; the fragment is attached
        // by onCreate, so getActivity returns its activity.
        preferenceHelper = new PreferenceHelper(getActivity(), "eup.mobi.englishnews");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature must be requested before the dialog's window receives content,
        // which DialogFragment sets only after onCreateView returns.
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        binding = LayoutSpeedBinding.inflate(inflater, container, false);
        setupSeekBar();
        return binding.getRoot();
    }

    private void setupSeekBar() {
        // Out-of-range stored values are clamped: 25 becomes 20 (progress 15, "x2.0"), 3 becomes 5
        // (progress 0, "x0.5"), and 12 stays 12 (progress 7, "x1.2").
        int speed = Math.max(MIN_SPEED, Math.min(MAX_SPEED, preferenceHelper.getAudioSpeed()));
        binding.seekBar.setMax(MAX_SPEED - MIN_SPEED);
        binding.seekBar.setProgress(speed - MIN_SPEED);
        binding.speedTv.setText(speedText(speed));
        // Set after setProgress, so placing the thumb saves and posts nothing.
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int newSpeed = progress + MIN_SPEED;
                binding.speedTv.setText(speedText(newSpeed));
                // Only user drags persist and post; progress changes made in code just update the
                // label.
                if (fromUser) {
                    preferenceHelper.setAudioSpeed(newSpeed);
                    EventBus.getDefault().post(new EventSettingsHelper(EventBusState.SPEED_AUDIO));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private static String speedText(int speed) {
        // Locale.US keeps the decimal separator a dot: 15 gives "x1.5".
        return String.format(Locale.US, "x%.1f", speed / 10f);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Full width, height fitted to the content.
        dialog.setOnShowListener(dialogC -> {
            final Window window = dialog.getWindow();
            if (window != null)
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        });
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog fragment can outlive its view, so the binding is dropped with the view; it is
        // valid only between onCreateView and onDestroyView.
        binding = null;
    }
}
