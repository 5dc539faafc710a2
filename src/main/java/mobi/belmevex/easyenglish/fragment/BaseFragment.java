package mobi.belmevex.easyenglish.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import mobi.belmevex.easyenglish.google.admob.AdContentHost;
import mobi.belmevex.easyenglish.google.admob.AdsHelper;
import mobi.belmevex.easyenglish.util.app.EventState;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.eventbus.EventFavoriteHelper;
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper;
import mobi.belmevex.easyenglish.util.eventbus.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment counterpart of BaseActivity: preferences, EventBus registration with empty handlers,
 * Firebase event tracking, and reporting to the host whether real content is on screen.
 */
public abstract class BaseFragment extends Fragment {

    public PreferenceHelper preferenceHelper;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Created here so it exists before onCreate of the subclass runs.
        preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy. The empty handlers below give every subclass some
        // @Subscribe method, which EventBus requires.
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
     * True while the fragment is attached to an activity that is not finishing.
     */
    public boolean isSafe() {
        FragmentActivity activity = getActivity();
        return isAdded() && !isDetached() && activity != null && !activity.isFinishing();
    }

    /**
     * Tells the host screen whether this fragment currently shows real content. Hosts that are no
     * AdContentHost, or a fragment without a view, report nothing.
     */
    public void reportAdContent(boolean shown) {
        FragmentActivity activity = getActivity();
        View view = getView();
        if (activity instanceof AdContentHost && view != null) {
            ((AdContentHost) activity).getAdContentState().report(view, shown);
        }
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
     * The handlers are deliberately empty; subclasses override the ones they need, and each is
     * delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingsEvent(EventSettingsHelper eventSettingsHelper) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFavoriteEvent(EventFavoriteHelper eventFavoriteHelper) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdsmobEvent(AdsHelper adsHelper) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventState event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }
}
