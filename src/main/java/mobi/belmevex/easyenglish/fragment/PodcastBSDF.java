/*
 * Bottom sheet that plays one podcast article's audio through a MediaPlayer held in a static
 * field, so opening another sheet or calling releaseMP stops the previous player. onCreateView
 * binds views, picks a local file or the article link as source and starts asynchronous
 * preparation; onPrepared shows the duration and starts playback. While playing, a one-second
 * runnable moves both progress bars and the time label, and buttons toggle play, skip three
 * seconds, change repeat mode, open speed settings or download and delete the local copy.
 */
package mobi.belmevex.easyenglish.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.PodcastDetailActivity;
import mobi.belmevex.easyenglish.database.podcast.PodcastDB;
import mobi.belmevex.easyenglish.fragment.podcast.PodcastDownloadBSDF;
import mobi.belmevex.easyenglish.google.admob.AdsBanner;
import mobi.belmevex.easyenglish.listener.ArticleCallback;
import mobi.belmevex.easyenglish.rssparser.Article;
import mobi.belmevex.easyenglish.util.app.NetworkHelper;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.eventbus.EventAudioHelper;
import mobi.belmevex.easyenglish.util.eventbus.EventBusState;
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper;
import mobi.belmevex.easyenglish.util.news.DownloadAudioHelper;
import mobi.belmevex.easyenglish.util.ui.AlertHelper;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;
import mobi.belmevex.easyenglish.view.progressdialog.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnPreparedListener so the player built in initAudio reports readiness to onPrepared.
 */
public class PodcastBSDF extends BaseBottomSheetDF implements MediaPlayer.OnPreparedListener {

    @BindView(R.id.ivCancelPodcastBSDF)
    AppCompatImageView ivCancelPodcastBSDF;

    @BindView(R.id.ivPlayPodcastBSDF)
    AppCompatImageView ivPlayPodcastBSDF;
    /**
     * Created in setupAnimRotate, so playPauseImgPlayPodcast must not run before onViewCreated.
     */
    private ObjectAnimator rotateAnimator;

    @BindView(R.id.download_audio_btn)
    ImageButton downloadAudioButton;

    @BindView(R.id.adViewMedium)
    LinearLayout containerAdViewMedium;

    @BindView(R.id.progressPodcastBSDF)
    ProgressBar progressPodcastBSDF;

    private View view;
    /**
     * Static, so one player is shared by every instance of this sheet; each initAudio releases the
     * previous one before creating its own.
     */
    private static MediaPlayer mp;

    @BindView(R.id.current_time_tv)
    TextView currentTimeTextView;

    @BindView(R.id.total_time_tv)
    TextView totalTimeTextView;

    @BindView(R.id.play_pause_btn)
    ImageButton playPauseButton;

    @BindView(R.id.seek_bar)
    AppCompatSeekBar seekBar;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Mirrors the player position in both bars and reposts itself every 1000 ms only while
     * playing, so pausing or completion ends the loop until playPauseAudio schedules it again.
     */
    private final Runnable onEverySecond = new Runnable() {
        @Override
        public void run() {
            // Skips the tick once views are unbound, the player is released or the fragment is
            // detached.
            if (seekBar != null && mp != null && !isDetached()) {
                seekBar.setProgress(mp.getCurrentPosition());
                progressPodcastBSDF.setProgress(mp.getCurrentPosition());
                //check if mp is playing
                if (mp.isPlaying()) {
                    seekBar.postDelayed(onEverySecond, 1000);
                    updateTime();
                }
            }
        }
    };

    /**
     * Holds either a local file path or the article link; it stays empty without an article, which
     * makes showDialogDownloadAudio refuse to download.
     */
    private String convertedAudioUrl = "";

    private MyProgressDialog myProgressDialog;

    private PreferenceHelper preferenceHelper;

    private AdsBanner adsBanner;

    private Article article;

    private String srcName;

    private ArticleCallback articleCallback;
    private PodcastDB podcastDB;

    /**
     * Only this constructor sets the article; with the no-argument one, article stays null and
     * setupPodcast and setupAudioUrl return early.
     */
    public PodcastBSDF(Article article, String srcName, PodcastDB podcastDB, ArticleCallback articleCallback) {
        this.article = article;
        this.srcName = srcName;
        this.podcastDB = podcastDB;
        this.articleCallback = articleCallback;
    }

    public PodcastBSDF() {
    }

    @BindColor(R.color.colorPrimary)
    int colorPrimary;

    @BindColor(R.color.colorAccent)
    int colorAccent;

    @BindColor(R.color.colorTextDefault)
    int colorTextDefault;

    @BindColor(android.R.color.white)
    int colorWhite;

    @BindColor(android.R.color.black)
    int colorBlack;

    @BindColor(R.color.colorAccentNight)
    int colorAccentNight;

    @BindColor(R.color.colorTextDefaultNight)
    int colorTextDefaultNight;

    @BindView(R.id.bottom_ll)
    ConstraintLayout bottomLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These preferences decide ads, repeat mode, night icons, downloads and playback speed.
        preferenceHelper = new PreferenceHelper(getActivity(), "eup.mobi.englishnews");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bottom_sheet_podcast, container, false);
        // Binding must come before the setup calls, which all write to bound views; setupAudioUrl
        // also hooks up the seek bar.
        ButterKnife.bind(this, view);
        setupTheme();
        setupPodcast();
        setupAudioUrl();

        // The banner is created only when isFlying() returns false; the same flag gates downloads
        // in showDialogDownloadAudio.
        if (!preferenceHelper.isFlying()) {
            adsBanner = new AdsBanner(getActivity(), getLifecycle());
            adsBanner.createBanner(containerAdViewMedium, true);
        }

        trackerEvent("podcast", "bsdf", "clicked");

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupAnimRotate();
        eventClick();
    }

    private void setupAnimRotate() {
        // One full turn every 15 s, restarting forever; starting it here makes the image spin from
        // creation, before the audio is prepared.
        rotateAnimator = ObjectAnimator.ofFloat(ivPlayPodcastBSDF, View.ROTATION, 0f, 360f);
        rotateAnimator.setDuration(15000);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
        playPauseImgPlayPodcast(true);
    }

    private void playPauseImgPlayPodcast(boolean isPlay) {
        if (isPlay) {
            // The isRunning checks keep a repeated call from restarting the spin at 0 degrees or
            // cancelling an idle animator.
            if (!rotateAnimator.isRunning()){
                rotateAnimator.start();
            }
        } else {
            if (rotateAnimator.isRunning()){
                rotateAnimator.cancel();
            }
        }
    }

    private void eventClick(){
        // The cancel icon plays a slight scale animation, then dismisses the sheet.
        ivCancelPodcastBSDF.setOnClickListener(view -> AnimationHelper.ScaleAnimation(view, this::dismiss, 0.96f));
    }

    private void setupPodcast(){
        if (article == null) {
            return;
        }

        tvTitlePodcastBSDF.setText(article.getTitle());
        // The loading spinner stays until onPrepared or showAudioError hides it.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    void setupTheme() {
        super.setupTheme();
        bottomLayout.setBackgroundResource(R.color.colorTextGray);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void setupAudioUrl() {
        if (article == null) return;
        File fileRadio = getFileRadio();
        // getFileRadio returns null when no local copy exists, so the article link is used for
        // streaming.
        if (fileRadio == null) {
            convertedAudioUrl = article.getLink();
        } else {
            convertedAudioUrl = fileRadio.exists() ? fileRadio.getPath()
                    : NetworkHelper.isNetWork(getActivity()) && !fileRadio.exists() ? article.getLink()
                    : article.getLink();
            // Shows the delete icon when a local copy exists and the download icon otherwise, the
            // same test checkDownloadDeleteAudio uses.
            downloadAudioButton.setImageResource(fileRadio.exists() ?
                    R.drawable.ic_delete_file : R.drawable.ic_download);
        }
        try {
            initAudio();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            showAudioError();
        }
    }

    private void showAudioError() {
        // Ignores errors arriving after the fragment is removed or its views are unbound.
        if (!isAdded() || progressBar == null) return;
        progressBar.setVisibility(View.GONE);
        Toast.makeText(getActivity(), getString(R.string.download_audio_no_interner),
                Toast.LENGTH_SHORT).show();
    }

    private void initAudio() throws IOException, IllegalStateException, OutOfMemoryError {
        // Releasing first keeps at most one player alive, since mp is shared statically.
        releaseMP();
        mp = new MediaPlayer();
        mp.setOnPreparedListener(this);
        // Returning true marks the error handled, so the completion listener does not also run and
        // reset the UI.
        mp.setOnErrorListener((mediaPlayer, what, extra) -> {
            showAudioError();
            return true;
        });
        mp.setDataSource(convertedAudioUrl);
        // Preparation runs in the background; onPrepared is called later on success.
        mp.prepareAsync();
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mp.setOnCompletionListener(mediaPlayer -> resetAudioMP());
        // Passing true applies the stored repeat mode to the new player without changing it.
        changeRepeatAudio(true);
        // Hidden below Android M, matching the version check in updateSpeedAudio.
        speedAudioButton.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? View.VISIBLE : View.GONE);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; setProgress calls from the tick report fromUser false, so
                // they cause no seek.
                if (fromUser && mp != null) {
                    mp.seekTo(progress);
                    updateTime();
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

    //call when prepared done
    @Override
    public void onPrepared(MediaPlayer player) {
        // Duration in ms is shown as m:ss, or h:mm:ss from one hour. For example, 3,725,000 ms shows
        // "1:02:05". Both bars take the duration as max, so progress equals position in ms.
        int time = player.getDuration();
        int secondsCountDown = ((time / 1000) % 60);
        int minutesCountDown = ((time / (60000)) % 60);
        int hoursCountDown = time / 3600000;
        String totalTimeString = hoursCountDown > 0
                ? String.format(Locale.getDefault(), "%d:%02d:%02d", hoursCountDown, minutesCountDown, secondsCountDown)
                : String.format(Locale.getDefault(), "%d:%02d", minutesCountDown, secondsCountDown);
        totalTimeTextView.setText(totalTimeString);
        seekBar.setMax(time);
        progressPodcastBSDF.setMax(time);
        playPauseButton.setImageResource(R.drawable.ic_play_filled);
        currentTimeTextView.setText(String.format("%s", "0:00"));
        progressBar.setVisibility(View.GONE);
        // The player is not playing yet, so this call starts playback.
        playPauseAudio();
    }

    private void updateTime() {
        // Skips the update when the player or bar is gone or the progress is out of range.
        if (mp != null && seekBar != null
                && seekBar.getProgress() <= seekBar.getMax()
                && seekBar.getProgress() >= 0
        ) {
            int time = mp.getCurrentPosition();
            // Subscribers receive the raw position in ms with each update.
            EventBus.getDefault().post(new EventAudioHelper(EventBusState.UPDATE_TIME, time));
            int secondsCountDown = ((time / 1000) % 60);
            int minutesCountDown = ((time / (60000)) % 60);
            int hoursCountDown = time / 3600000;
            // Example: 65,400 ms gives 5 s, 1 min and 0 h, shown as "1:05".
            String timeString = hoursCountDown > 0
                    ? String.format(Locale.getDefault(), "%d:%02d:%02d", hoursCountDown, minutesCountDown, secondsCountDown)
                    : String.format(Locale.getDefault(), "%d:%02d", minutesCountDown, secondsCountDown);
            currentTimeTextView.setText(timeString);
        }
    }

    /**
     * Public and static so other code can stop the shared player; stop runs only while playing,
     * then the player is released and cleared so later calls do nothing.
     */
    public static void releaseMP() {
        if (mp != null) {
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.release();
            mp = null;
        }
    }

    private void resetAudioMP() {
        // Called from the completion listener; returns early when the player is gone, the fragment
        // is detached or state is saved, since dismiss is not allowed after state is saved.
        if (mp == null || !isAdded() || isStateSaved()) return;
        seekBar.setProgress(0);
        progressPodcastBSDF.setProgress(0);
        currentTimeTextView.setText(String.format("%s", "0:00"));
        // repeat mode 2: move on to the next item
        if (preferenceHelper.getRepeatMode() == 2
                && articleCallback != null) {
            // Hands control to the callback and closes the sheet instead of rewinding.
            articleCallback.onItemClick(null, 0);
            dismiss();
        } else {
            mp.seekTo(0);
            playPauseButton.setImageResource(R.drawable.ic_play_filled);
        }
        // Posted in both branches so subscribers learn playback finished.
        EventBus.getDefault().post(new EventAudioHelper(EventBusState.AUDIO_COMPLETED));
    }

    private void playPauseAudio() {
        // An activity is needed for runOnUiThread.
        if (mp == null || getActivity() == null) {
            return;
        }
        if (!mp.isPlaying()) {
            mp.start();
            // UI changes run on the main thread, and the first tick is scheduled one second after
            // start.
            getActivity().runOnUiThread(() -> {
                playPauseImgPlayPodcast(true);
                playPauseButton.setImageResource(R.drawable.ic_pause_filled);
                seekBar.postDelayed(onEverySecond, 1000);
            });
            // Speed is applied after start because updateSpeedAudio acts only on a playing player.
            updateSpeedAudio();
        } else {
            mp.pause();
            getActivity().runOnUiThread(() -> {
                playPauseImgPlayPodcast(false);
                playPauseButton.setImageResource(R.drawable.ic_play_filled);
            });
        }
    }

    private void skipNextAudio() {
        if (mp == null) return;
        int timeSkip = 3000;
        // Example: at 58,000 of 60,000 ms, 58,000 exceeds 57,000, so it seeks to the end at 60,000
        // rather than past it.
        int progress = mp.getCurrentPosition() <= mp.getDuration() - timeSkip
                ? mp.getCurrentPosition() + timeSkip
                : mp.getDuration();
        mp.seekTo(progress);
        seekBar.setProgress(progress);
        progressPodcastBSDF.setProgress(progress);
        updateTime();
    }

    private void skipBackAudio() {
        if (mp == null) return;
        int timeSkip = 3000;
        // Example: at 2,000 ms, below 3,000, it seeks to 0 instead of a negative position.
        int progress = mp.getCurrentPosition() >= timeSkip
                ? mp.getCurrentPosition() - timeSkip
                : 0;
        mp.seekTo(progress);
        seekBar.setProgress(progress);
        progressPodcastBSDF.setProgress(progress);
        updateTime();
    }

    private void changeRepeatAudio(boolean isChangeInit) {
        // False means a user click, which first changes the stored mode; true only reapplies it.
        if (!isChangeInit) preferenceHelper.setRepeatMode();
        // 1: repeat one, 2: play next, other: no repeat
        switch (preferenceHelper.getRepeatMode()) {
            // Mode 1 loops the player, so completion does not fire and resetAudioMP is not
            // reached.
            case 1:
                replayAudioButton.setImageResource(preferenceHelper.isNightMode() ? R.drawable.replay_checked_night : R.drawable.replay_checked);
                if (mp != null) {
                    mp.setLooping(true);
                }
                break;
            // Mode 2 leaves looping off so completion reaches resetAudioMP, which moves on through
            // articleCallback.
            case 2:
                replayAudioButton.setImageResource(preferenceHelper.isNightMode() ? R.drawable.skip_forward_night : R.drawable.skip_forward);
                if (mp != null) {
                    mp.setLooping(false);
                }
                break;
            default:
                replayAudioButton.setImageResource(R.drawable.replay_unchecked);
                if (mp != null) {
                    mp.setLooping(false);
                }
                break;
        }
    }

    private void showDialogChangeSpeedAudio() {
        AudioSpeedDF audioSpeedDF = new AudioSpeedDF();
        // The host is cast to PodcastDetailActivity to reach its fragment manager; with no
        // activity the dialog is not shown.
        PodcastDetailActivity podcastDetailActivity = ((PodcastDetailActivity) getActivity());
        if (podcastDetailActivity == null) return;
        audioSpeedDF.show(podcastDetailActivity.getSupportFragmentManager(), audioSpeedDF.getTag());
    }

    @BindView(R.id.speed_audio_btn)
    ImageButton speedAudioButton;

    @BindView(R.id.tvTitlePodcastBSDF)
    TextView tvTitlePodcastBSDF;

    @BindView(R.id.replay_audio_btn)
    ImageButton replayAudioButton;

    private File getFileRadio() {
        String audio = article.getAudioName(srcName);
        // The copy sits in the app's external music directory under the name
        // article.getAudioName(srcName) gives; null means no copy, and a non-null article is
        // required.
        File localFile = new File(requireContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC), audio);
        return localFile.exists() ? localFile : null;
    }

    private void checkDownloadDeleteAudio() {
        File fileRadio = getFileRadio();
        // No local copy leads to the download flow; an existing copy asks for confirmation before
        // deleting.
        if (fileRadio == null) {
            showDialogDownloadAudio();
        } else if (fileRadio.exists()) {
            String title = getResources().getString(R.string.delete_audio_title);
            String message = getResources().getString(R.string.delete_audio_desc);
            AlertHelper.showYesNoAlert(getActivity(), R.drawable.alert, title, message, () -> {
                // The icon returns to download only if the delete succeeds; otherwise a failure
                // toast appears.
                if (fileRadio.delete()) {
                    downloadAudioButton.setImageResource(R.drawable.ic_download);
                    Toast.makeText(getActivity(), getResources().getString(R.string.delete_audio_successfully),
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.delete_audio_failed),
                            Toast.LENGTH_SHORT).show();
                }
            }, null);
        }
    }

    private void showDialogDownloadAudio(){
        if (getActivity() == null) return;
        // When isFlying() is false, a premium-only alert replaces the download.
        if (!preferenceHelper.isFlying()) {
            DownloadAudioHelper.showPremiumOnlyAlert(getActivity());
            return;
        }
        // Downloading needs a network and a resolved source URL.
        if (!NetworkHelper.isNetWork(getActivity())
                || convertedAudioUrl.isEmpty()){
            Toast.makeText(getActivity(), getString(R.string.download_audio_no_interner),
                    Toast.LENGTH_SHORT).show();
        } else if (article.getLink() != null){
            PodcastDownloadBSDF podcastDownloadBSDF
                    = new PodcastDownloadBSDF(podcastDB, article, srcName, this::showProgressAlert);
            podcastDownloadBSDF.setContextBSDF(requireContext());
            podcastDownloadBSDF.show(getChildFragmentManager(), podcastDownloadBSDF.getTag());
        }
    }

    private void showProgressAlert(boolean isSuccessful) {
        // Results arriving while isSafe() is false are ignored.
        if (!isSafe()) return;
        // One dialog is created lazily and reused for later results.
        if (myProgressDialog == null) {
            myProgressDialog = new MyProgressDialog(requireContext(), R.style.Dialog_FullScreen);
        }
        myProgressDialog.setCancelable(false);
        myProgressDialog.show();
        myProgressDialog.setTextColor();
        if (isSuccessful) {
            myProgressDialog.downloadAudioSuccessful();
            // The DOWNLOADED_AUDIO event lets onSettingsEvent swap the button to the delete icon.
            EventBus.getDefault().post(new EventSettingsHelper(EventBusState.DOWNLOADED_AUDIO));
        } else {
            myProgressDialog.downloadAudioFailed();
        }
    }

    /**
     * One handler for six buttons; after a scale animation to 0.88, the view id picks the action.
     */
    @OnClick({R.id.download_audio_btn, R.id.play_pause_btn, R.id.speed_audio_btn,
            R.id.skip_next_btn, R.id.skip_back_btn, R.id.replay_audio_btn})
    void onPlayVideo(View view) {
        AnimationHelper.ScaleAnimation(view, () -> {
            switch (view.getId()) {
                case R.id.download_audio_btn:
                    checkDownloadDeleteAudio();
                    break;
                case R.id.speed_audio_btn:
                    showDialogChangeSpeedAudio();
                    break;
                case R.id.play_pause_btn:
                    playPauseAudio();
                    break;
                case R.id.replay_audio_btn:
                    changeRepeatAudio(false);
                    break;
                case R.id.skip_next_btn:
                    skipNextAudio();
                    break;
                case R.id.skip_back_btn:
                    skipBackAudio();
                    break;
                default:
                    break;
            }
        }, 0.88f);
    }

    private void updateSpeedAudio(){
        if (isSafe() && mp != null && mp.isPlaying() && preferenceHelper != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Speeds are stored in tenths, so a stored 15 plays at 1.5x.
                    float speed = preferenceHelper.getAudioSpeed() / 10f;
                    // Playback params need Android M; bad speeds or player states are caught and
                    // only logged.
                    mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(speed));
                }
            } catch (IllegalStateException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (seekBar != null) {
            // Removes any pending tick so it does not run after the fragment is destroyed.
            seekBar.removeCallbacks(onEverySecond);
        }
    }

    @Override
    public void onSettingsEvent(EventSettingsHelper eventSettings) {
        super.onSettingsEvent(eventSettings);
        switch (eventSettings.getStateChange()){
            case DOWNLOADED_AUDIO:
                if (downloadAudioButton != null){
                    downloadAudioButton.setImageResource(R.drawable.ic_delete_file);
                }
                break;
            default:
                break;
        }
    }
}
