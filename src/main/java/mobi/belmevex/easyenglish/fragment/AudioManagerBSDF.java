/*
 * A bottom-sheet dialog lists the mp3 files kept in the audios folder under the app's files
 * directory and plays them with one MediaPlayer. onViewCreated shows a loading placeholder and
 * reads the file list in the background. It then builds the adapter and prepares the first file.
 * initAudio either creates the player and wires its listeners, or resets it onto a new path.
 * Playback starts in onPrepared only when isPlay is set, and the onEverySecond runnable, posted on
 * the seek bar, keeps progress and the time label current while playing. On completion,
 * resetAudioMP picks what plays next from the stored play type, and onDestroy releases the player.
 */
package mobi.belmevex.easyenglish.fragment;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.adapter.AudioAdapter;
import mobi.belmevex.easyenglish.listener.ItemAudioCallback;
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper;
import mobi.belmevex.easyenglish.util.news.GetListAudioHelper;

public class AudioManagerBSDF extends BaseBottomSheetDF implements MediaPlayer.OnPreparedListener {
    @BindView(R.id.place_holder)
    RelativeLayout placeHolder;
    @BindView(R.id.place_holder_iv)
    ImageView placeHolderImageView;
    @BindView(R.id.place_holder_tv)
    TextView placeHolderTextView;
    @BindView(R.id.bottom_ll)
    ConstraintLayout layoutAudio;
    @BindView(R.id.play_pause_btn)
    ImageButton playPauseButton;
    @BindView(R.id.replay_audio_btn)
    ImageButton replayAudioButton;
    @BindView(R.id.speed_audio_btn)
    ImageButton speedAudioButton;
    @BindView(R.id.download_audio_btn)
    ImageButton downloadAudioButton;
    @BindView(R.id.current_time_tv)
    TextView currentTimeTextView;
    @BindView(R.id.total_time_tv)
    TextView totalTimeTextView;
    @BindView(R.id.seek_bar)
    AppCompatSeekBar seekBar;
    @BindView(R.id.btn_delete_all)
    AppCompatButton btnDeleteAll;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    @BindColor(R.color.colorTextDefaultNight)
    int colorTextDefaultNight;
    @BindColor(R.color.colorTextDefault)
    int colorTextDefault;

    private AudioAdapter adapter;
    /**
     * The one player shared by every handler; it is null until the first initAudio and again after
     * onDestroy, which is why each user checks it first.
     */
    private MediaPlayer mp;

    /**
     * Tells onPrepared whether to start playback at once; item clicks and completion set it, a
     * stop after deletion clears it, and the first file prepared at open leaves it false.
     */
    private boolean isPlay = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater is wrapped in AppTheme over the activity, so the sheet's views are styled
        // by the app theme and not by the dialog's own context.
        return inflater
                .cloneInContext(new ContextThemeWrapper(getActivity(), R.style.AppTheme))
                .inflate(R.layout.audio_manager_bs_df, container, false);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        recyclerView.setHasFixedSize(true);

        // Runs after the first layout, when the dialog's design_bottom_sheet frame exists, and
        // then removes itself so later layouts do not resize the sheet again.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                FrameLayout bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
                // Two thirds of the screen height, for example 1920 px gives 1280. It is used as
                // both the view height and the peek height, so the expanded sheet and its
                // collapsed peek are the same size.
                int height = Resources.getSystem().getDisplayMetrics().heightPixels * 2 / 3;

                if (view.getLayoutParams() != null) {
                    view.getLayoutParams().height = height;
                    view.requestLayout();
                }

                if (bottomSheet != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    if (behavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                    behavior.setPeekHeight(height);
                }

                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        downloadAudioButton.setVisibility(View.GONE);
        view.setBackgroundColor(colorTextDefaultNight);

        // Speed control uses PlaybackParams, which MediaPlayer offers from API 23; below that the
        // button is hidden but keeps its layout space.
        speedAudioButton.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? View.VISIBLE : View.INVISIBLE);

        setupTheme();

        // The same folder that the delete-all task empties.
        String mp3Path = getContext().getApplicationContext().getFilesDir().getAbsolutePath() + "/audios/";

        showLoadingPlaceholder();

        // Runs once the list has been read; an empty list shows the no-audio placeholder and skips
        // creating the adapter and the player.
        GetListAudioHelper getListAudioHelper = new GetListAudioHelper(result -> {

            if (result.isEmpty()) {
                showEmpty();
                return;
            }

            setupHandlerFurigana();

            showHidePlaceHolder(false);

            adapter = new AudioAdapter(getContext(), result, new ItemAudioCallback() {
                @Override
                public void onItemClick(String path, int position) {
                    // Set before either branch, so a newly tapped file starts as soon as
                    // onPrepared fires; tapping the current item instead toggles play and pause.
                    isPlay = true;
                    try {
                        if (adapter != null) {
                            if (adapter.getCurrentPosition() == position) {
                                playPauseAudio();
                            } else {
                                initAudio(path);
                                adapter.setCurrentPosition(position);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onItemDeleted(String path, boolean isStop) {
                    // When the list becomes empty, playback stops and the placeholder shows.
                    // Otherwise isStop asks to load the given path without auto-starting, because
                    // isPlay is cleared first.
                    if (adapter != null && adapter.getItemCount() == 0) {
                        if (mp != null && mp.isPlaying()) {
                            mp.stop();
                        }
                        showEmpty();
                    } else {
                        if (isStop) {
                            try {
                                isPlay = false;
                                initAudio(path);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });

            try {
                // Prepares the first file while isPlay is still false, so its duration appears but
                // nothing plays until the user acts.
                initAudio(result.get(0).getPath());
            } catch (IOException e) {
                e.printStackTrace();
            }

            recyclerView.setAdapter(adapter);
        });
        getListAudioHelper.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mp3Path);

        trackerEvent("audio_manager", "open", "");
    }

    /**
     * The first call creates the player, registers the prepared and completion handlers, and hooks
     * up the seek bar. Later calls reuse the player through stop, reset and a new data source.
     * Preparation is asynchronous, so duration and auto-start are handled in onPrepared.
     */
    private void initAudio(String path) throws IOException, IllegalStateException, OutOfMemoryError {
        if (mp == null) {
            mp = new MediaPlayer();

            mp.setOnPreparedListener(this);
            mp.setDataSource(path);
            try {
                mp.prepareAsync();
            } catch (IllegalStateException e) {
            }
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setOnCompletionListener(mediaPlayer -> resetAudioMP());

            setupViewTypeMediaPlay();

            speedAudioButton.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? View.VISIBLE : View.INVISIBLE);

            seekBar.setOnSeekBarChangeListener(new AppCompatSeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags seek the player; progress set by onEverySecond or the skip
                    // buttons has fromUser false, so it does not feed back into seekTo.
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
        } else {
            // reset returns the player to idle so setDataSource is allowed again; stopping first
            // silences any sound that is still playing.
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.reset();
            mp.setDataSource(path);
            mp.prepareAsync();
            // reset clears looping, so the play type is applied again.
            setupViewTypeMediaPlay();
        }
    }

    // Play type: 1 repeats the current audio, 2 shuffles, anything else plays the list in order
    private void setupViewTypeMediaPlay() {
        // The stored type sets both the button icon and looping. Only type 1 loops, which is why
        // resetAudioMP does nothing for that case.
        switch (preferenceHelper.getTypePlayAudioManager()) {
            case 1:
                replayAudioButton.setImageResource(R.drawable.ic_repeat_one);

                if (mp != null) {
                    mp.setLooping(true);
                }
                break;
            case 2:
                replayAudioButton.setImageResource(R.drawable.ic_shuffle);
                if (mp != null) {
                    mp.setLooping(false);
                }
                break;
            default:
                replayAudioButton.setImageResource(R.drawable.ic_repeat);

                if (mp != null) {
                    mp.setLooping(false);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the player and nulling it makes later callbacks that check mp leave it alone;
        // the pending tick is also removed from the seek bar's queue.
        if (mp != null) {
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.release();
            mp = null;
        }
        if (seekBar != null) {
            seekBar.removeCallbacks(onEverySecond);
        }
    }

    private void setupHandlerFurigana() {
        isSafe();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btn_close, R.id.play_pause_btn, R.id.replay_audio_btn, R.id.speed_audio_btn,
            R.id.btn_delete_all, R.id.skip_back_btn, R.id.skip_next_btn})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.play_pause_btn:
                playPauseAudio();
                break;
            case R.id.replay_audio_btn:
                // Cycles the play type 0, 1, 2, 0: a stored 2 becomes 3, which wraps to 0, giving
                // in-order play.
                int type = preferenceHelper.getTypePlayAudioManager();
                type++;
                type = (type >= 3) ? 0 : type;
                preferenceHelper.setTypePlayAudioManager(type);
                setupViewTypeMediaPlay();
                break;
            case R.id.speed_audio_btn:
                showDialogChangeSpeedAudio();
                break;
            case R.id.btn_delete_all:
                String mp3Path = getContext().getApplicationContext().getFilesDir().getAbsolutePath() + "/audios/";
                // Deletion runs in the background while the UI switches to the empty state at once
                // and stops any playback.
                new DeleteAllAudioAsync().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mp3Path);

                showEmpty();

                if (mp != null && mp.isPlaying()) {
                    mp.stop();
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.skip_back_btn:
                skipBackAudio();
                break;
            case R.id.skip_next_btn:
                skipNextAudio();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSettingsEvent(EventSettingsHelper eventSettingsHelper) {
        super.onSettingsEvent(eventSettingsHelper);
        // Only a speed change is acted on here; it reapplies the stored speed to the audio that is
        // playing.
        switch (eventSettingsHelper.getStateChange()) {
            case SPEED_AUDIO:
                updateSpeedAudio();
                break;
        }
    }

    private void showDialogChangeSpeedAudio() {
        AudioSpeedDF df = new AudioSpeedDF();
        df.show(getChildFragmentManager(), df.getTag());
    }

    /**
     * Toggles on the player's own state. Starting also reapplies the speed, because
     * updateSpeedAudio only acts while playing, and it schedules the first progress tick one
     * second later.
     */
    private void playPauseAudio() {
        if (mp == null) return;

        if (!mp.isPlaying()) {
            mp.start();
            updateSpeedAudio();
            playPauseButton.setImageResource(R.drawable.ic_pause_filled);
            seekBar.postDelayed(onEverySecond, 1000);
        } else {
            mp.pause();
            playPauseButton.setImageResource(R.drawable.ic_play_filled);
        }
    }

    /**
     * Always syncs progress, but reschedules itself and updates the time label only while still
     * playing, so a pause ends the chain and the next start begins a new one.
     */
    private final Runnable onEverySecond = new Runnable() {
        @Override
        public void run() {
            if (seekBar != null && mp != null && !isDetached()) {
                seekBar.setProgress(mp.getCurrentPosition());
                if (mp.isPlaying()) {
                    seekBar.postDelayed(onEverySecond, 1000);
                    updateTime();
                }
            }
        }
    };

    private void updateSpeedAudio() {
        // The stored speed is in tenths: a stored 15 gives setSpeed(1.5). Nothing happens when not
        // playing, and an IllegalStateException from the player is caught and logged.
        if (isDetached()) return;
        if (mp != null && mp.isPlaying() && preferenceHelper != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PlaybackParams playbackParams = mp.getPlaybackParams();
                    float speed = preferenceHelper.getAudioSpeed();
                    playbackParams = playbackParams.setSpeed(speed / 10f);
                    mp.setPlaybackParams(playbackParams);
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    private void skipNextAudio() {
        if (mp == null) return;

        // Jumps 3 s forward, clamped at the end: at 10000 ms of 12000, 10000 is more than 9000, so
        // it seeks to 12000.
        int skipTime = 3000;
        int desiredPosition = (mp.getCurrentPosition() <= mp.getDuration() - skipTime) ? mp.getCurrentPosition() + skipTime : mp.getDuration();
        mp.seekTo(desiredPosition);
        seekBar.setProgress(desiredPosition);
        updateTime();
    }

    private void skipBackAudio() {
        if (mp == null) return;

        int skipTime = 3000;
        // Jumps 3 s back, clamped at zero: at 2000 ms it seeks to 0, and at 7000 ms to 4000.
        int desiredPosition = (mp.getCurrentPosition() >= skipTime) ? mp.getCurrentPosition() - skipTime : 0;
        mp.seekTo(desiredPosition);
        seekBar.setProgress(desiredPosition);
        updateTime();
    }

    private void updateTime() {
        // Returns early when there is no player or when the bar's progress lies outside its range.
        if (mp == null || seekBar == null || seekBar.getProgress() > seekBar.getMax() || seekBar.getProgress() < 0)
            return;
        int currentDuration = mp.getCurrentPosition();
        int totalDuration = mp.getDuration();
        int totalDurationHours = (int) (totalDuration / (1000 * 60 * 60)) % 24;

        // Splits milliseconds into clock parts: 754000 ms gives 12 minutes and 34 seconds, shown
        // as 12:34 when the total duration has no whole hours.
        int seconds = (int) (currentDuration / 1000) % 60;
        int minutes = (int) (currentDuration / (1000 * 60)) % 60;
        int hours = (int) (currentDuration / (1000 * 60 * 60)) % 24;

        if (totalDurationHours == 0) {
            currentTimeTextView.setText(String.format(Locale.getDefault(), "%d:%02d", minutes, seconds));
        } else {
            currentTimeTextView.setText(String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds));
        }
    }

    private void showEmpty() {
        // getString throws IllegalStateException once the fragment is detached, which can happen
        // when this runs from the background list callback.
        try {
            this.placeHolderImageView.setImageResource(R.drawable.missing_article);
            this.placeHolderTextView.setText(Html.fromHtml(this.getString(R.string.no_audio)));
            showHidePlaceHolder(true);

            this.titleTv.setVisibility(View.VISIBLE);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void showLoadingPlaceholder() {
        this.placeHolderImageView.setImageResource(R.drawable.antenna);
        this.placeHolderTextView.setText(R.string.loading);
        showHidePlaceHolder(true);
    }

    private void showHidePlaceHolder(boolean show) {
        // The placeholder and the list with its controls are shown in turn, never together;
        // INVISIBLE keeps their layout space.
        this.placeHolder.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        this.recyclerView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        this.layoutAudio.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        this.btnDeleteAll.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Runs for each prepared file. The total shows as m:ss, so 185000 ms gives 3:05. The seek
        // bar's max is the duration in milliseconds, the same unit as seekTo and
        // getCurrentPosition.
        int totalDuration = mediaPlayer.getDuration();
        int s = (int) (totalDuration / 1000) % 60;
        int m = (int) (totalDuration / (1000 * 60)) % 60;
        this.totalTimeTextView.setText(String.format(Locale.getDefault(), "%d:%02d", m, s));
        this.seekBar.setMax(totalDuration);

        playPauseButton.setImageResource(R.drawable.ic_play_filled);
        currentTimeTextView.setText("0:00");

        // Auto-starts only when preparation followed a click or a completion; the isPlaying check
        // keeps playPauseAudio from pausing a player that is already running.
        if (isPlay && mp != null && !mp.isPlaying()) {
            playPauseAudio();
        }
    }

    private void resetAudioMP() {
        // Picks what follows a completion. Type 1 does nothing here because the player loops by
        // itself. The other types load adapter.random() or adapter.next() with isPlay set, so the
        // new file starts once prepared.
        int type = preferenceHelper.getTypePlayAudioManager();
        switch (type) {
            case 1:
                break;
            case 2:
                if (adapter != null) {
                    try {
                        isPlay = true;
                        initAudio(adapter.random());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                if (adapter != null) {
                    try {
                        isPlay = true;
                        initAudio(adapter.next());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Static, so it holds no reference to the fragment. It deletes only regular files ending in
     * .mp3 directly inside the given folder, not in subfolders.
     */
    public static class DeleteAllAudioAsync extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... strings) {
            String mp3Path = strings[0];
            File rootDir = new File(mp3Path);

            File files[] = rootDir.listFiles();

            // listFiles returns null when the path is missing or is not a directory, and then
            // nothing is deleted.
            if (files != null) {
                for (File file : files) {
                    if (!file.isDirectory() && file.getName().endsWith(".mp3")) {
                        file.delete();
                    }
                }
            }
            return null;
        }
    }
}
