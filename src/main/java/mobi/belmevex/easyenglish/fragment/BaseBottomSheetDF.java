package mobi.belmevex.easyenglish.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bottom-sheet counterpart of BaseFragment: preferences, EventBus registration with an empty
 * settings handler, and Firebase event tracking.
 */
public abstract class BaseBottomSheetDF extends BottomSheetDialogFragment {

    public PreferenceHelper preferenceHelper;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        mFirebaseAnalytics = null;
        super.onDetach();
    }

    /**
     * True while the sheet is attached to an activity that is not finishing and its state is not
     * saved yet, so dismiss() and fragment transactions are allowed.
     */
    public boolean isSafe() {
        FragmentActivity activity = getActivity();
        return isAdded() && !isDetached() && !isStateSaved() && activity != null && !activity.isFinishing();
    }

    void setupTheme() {
    }

    public void trackerEvent(String event, String contentType, String itemId) {
        if (mFirebaseAnalytics == null) return;
        Bundle bundle = new Bundle();
        // An empty string leaves that parameter out of the event.
        if (!contentType.isEmpty()) {
            bundle.putString("action", contentType);
        }
        if (!itemId.isEmpty()) {
            bundle.putString("label", itemId);
        }
        mFirebaseAnalytics.logEvent(event, bundle);
    }

    /**
     * Deliberately empty; subclasses override it. Delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingsEvent(EventSettingsHelper eventSettingsHelper) {
    }
}
