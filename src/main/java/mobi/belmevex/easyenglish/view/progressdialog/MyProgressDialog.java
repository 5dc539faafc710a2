/*
 * Drives a progress dialog through audio download, database download and unzip, and level-word
 * import steps, ending each with a message and an OK button. Callers pick determinate or spinning
 * mode, push progress values, then call one success or failure method, which hides the bar for
 * good and shows the button. Views, colors, strings and the preference helper are only set once
 * onCreate has run, so the other methods need the dialog shown first; only updateProgress guards
 * against a missing bar. Tapping OK plays a scale animation and then closes the dialog.
 */
package mobi.belmevex.easyenglish.view.progressdialog;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.listener.VoidCallback;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;

public class MyProgressDialog extends AlertDialog {

    @BindColor(R.color.colorTextDefaultNight)
    int colorTextDefaultNight;
    @BindColor(R.color.colorTextDefault)
    int colorTextDefault;
    @BindColor(R.color.colorAccentNight)
    int colorAccentNight;
    @BindColor(R.color.colorAccent)
    int colorAccent;
    @BindString(R.string.prepare_download_audio_failed)
    String prepareDownloadFailed;
    @BindString(R.string.downloading)
    String downloading;
    @BindString(R.string.download_audio_failed)
    String downloadFailed;
    @BindString(R.string.download_audio_successful)
    String downloadSuccessful;
    @BindString(R.string.download_db_failed)
    String downloadDBFailed;
    @BindString(R.string.download_db_successful)
    String downloadDBSuccessful;
    @BindString(R.string.unzip_db_offline)
    String unzipDBOffline;
    @BindString(R.string.import_jlpt_word_level)
    String importJLPTWordLevel;
    @BindString(R.string.import_jlpt_word_failed)
    String importJLPTWordFailed;
    @BindString(R.string.import_jlpt_word_successful)
    String importJLPTWordSuccessful;
    @BindView(R.id.desc_tv)
    TextView descTextView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.ok_btn)
    AppCompatButton okButton;

    private PreferenceHelper preferenceHelper;

    public MyProgressDialog(Context context) {
        super(context);
    }

    public MyProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_download_audio);
        ButterKnife.bind(this);
        // The import methods read the level label from this helper, so they fail if called before
        // onCreate.
        preferenceHelper = new PreferenceHelper(getContext(), "eup.mobi.englishnews");
    }


    public void setTextColor() {
        descTextView.setTextColor(colorTextDefault);
    }

    /**
     * Moves from the preparing state into a determinate bar that starts at 0, ready for
     * updateProgress calls.
     */
    public void prepareDataSuccess() {
        descTextView.setText(downloading);

        changeStyleProgress(false);
        updateProgress(0);
    }

    public void changeStyleProgress(boolean isIndeterminate) {
        progressBar.setIndeterminate(isIndeterminate);
    }

    /**
     * Returns silently when the bar is not bound, for example before onCreate or after the
     * bindings are cleared.
     */
    public void updateProgress(int progress) {
        if (progressBar == null) {
            return;
        }

        // Animated progress updates are only available from API 24
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(progress, true);
        } else {
            progressBar.setProgress(progress);
        }
    }

    public void prepareDataFailed() {
        showOKButton(prepareDownloadFailed);
    }

    public void downloadAudioFailed() {
        showOKButton(downloadFailed);
    }

    public void downloadAudioSuccessful() {
        showOKButton(downloadSuccessful);
    }

    /**
     * Puts the bar into spinning mode, which shows no progress value, until a success or failure
     * method hides it.
     */
    public void showUnzipDB() {
        changeStyleProgress(true);
        descTextView.setText(unzipDBOffline);
    }

    public void downloadDBFailed() {
        showOKButton(downloadDBFailed);
    }

    public void downloadDBSuccessful() {
        showOKButton(downloadDBSuccessful);
    }

    @OnClick(R.id.ok_btn)
    void onClick(View view) {
        AnimationHelper.ScaleAnimation(view, new VoidCallback() {
            @Override
            public void execute() {
                // Closes only if the dialog is still up, so a callback that arrives after the
                // dialog is gone does nothing.
                if (isShowing()) {
                    dismiss();
                }
            }
        }, 0.94f);
    }

    /**
     * Final state of every step: nothing in this class makes the bar visible again, so later
     * progress calls have no visible effect.
     */
    public void showOKButton(String descText) {
        progressBar.setVisibility(View.GONE);
        descTextView.setText(descText);
        okButton.setTextColor(colorAccent);
        okButton.setVisibility(View.VISIBLE);
    }

    public void importJLPTLevel(int level) {
        // The level number is appended to the label text, so label L and level 3 give "L3", which
        // is the single argument to the format string.
        descTextView.setText(String.format(importJLPTWordLevel, preferenceHelper.getLearningLevelLabel() + level));

        changeStyleProgress(false);
        updateProgress(0);
    }

    public void importJLPTSuccessful(int level) {
        // Uses the same label-plus-level argument as importJLPTLevel, so the finished message
        // names the same level.
        showOKButton(String.format(importJLPTWordSuccessful, preferenceHelper.getLearningLevelLabel() + level));
    }

    public void importJLPTFailed(int level) {
        showOKButton(String.format(importJLPTWordFailed, preferenceHelper.getLearningLevelLabel() + level));
    }
}
