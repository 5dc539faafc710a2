/*
 * Hosts one of two news child fragments in R.id.frame_layout: NewsFragment for easy news or
 * NewsFragment2 for difficult news. The last choice is kept in preferences, and each home action
 * from the child is passed on to an outer callback. onCreateView builds the PreferenceHelper that
 * onViewCreated and showFragment read, so the view must be created before a choice can be restored
 * or saved. A back press finishes the host activity once. Actions reach the outer listener only
 * after setOnActionHomeCallback has been called; until then they are dropped.
 */
package mobi.belmevex.easyenglish.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.listener.OnActionHomeCallback;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

public class MainNewsFragment extends Fragment implements OnActionHomeCallback {

    /**
     * Each child is created on first use by showFragment and then kept, so switching back reuses
     * the same instance and its state.
     */
    private NewsFragment easyFragment;
    private NewsFragment2 difficultFragment;
    private PreferenceHelper preferenceHelper;
    private OnActionHomeCallback onActionHomeCallback;
    /**
     * Set once finish() has been requested, so later back presses do not call finish() again.
     */
    private boolean pressedBack = false;

    public MainNewsFragment() {
    }

    public void setOnActionHomeCallback(OnActionHomeCallback onActionHomeCallback) {
        this.onActionHomeCallback = onActionHomeCallback;
    }
    public static MainNewsFragment newInstance() {
        Bundle args = new Bundle();
        MainNewsFragment fragment = new MainNewsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_news, container, false);
        // Uses the same preference store name as OfflineDictionaryDF, so both read and write the
        // same settings.
        preferenceHelper = new PreferenceHelper(getContext(), "eup.mobi.englishnews");
        ButterKnife.bind(this, view);

        // Handle back button press using OnBackPressedCallback
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Finishes only while the activity is still alive and no earlier press has done
                // so.
                if (!pressedBack && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                    getActivity().finish();
                    pressedBack = true;
                }
            }
        };

        // Tied to the view lifecycle owner, so the callback is removed when this view is destroyed
        // and added again with each new view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The child is chosen only on a fresh start, from the saved index (1 = difficult, 0 =
        // easy). After recreation the child FragmentManager has already restored the child, so the
        // fields are re-fetched by tag and given this callback again, and either may be null.
        if (savedInstanceState == null) {
            // Any stored index above zero selects the difficult child.
            boolean useDifficulty = preferenceHelper.getLastNewsIndex() > 0;
            showFragment(useDifficulty);
        } else {
            easyFragment = (NewsFragment) getChildFragmentManager().findFragmentByTag("EasyFragmentTag");
            difficultFragment = (NewsFragment2) getChildFragmentManager().findFragmentByTag("DifficultFragmentTag");
            if (easyFragment != null) {
                easyFragment.setOnActionHomeCallBack(this);
            }
            if (difficultFragment != null) {
                difficultFragment.setOnActionHomeCallBack(this);
            }
        }
    }

    /**
     * Swaps the visible child. Returns early when the fragment is not attached, because the child
     * FragmentManager is unavailable then.
     */
    public void showFragment(boolean isDifficultVersion) {
        if (!isAdded()) {
            return;
        }

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        if (isDifficultVersion) {
            // The callback is set only when the child is created; a reused child already has it.
            if (difficultFragment == null) {
                difficultFragment = NewsFragment2.newInstance(true);
                difficultFragment.setOnActionHomeCallBack(this);
            }
            // These tags must match the ones looked up in onViewCreated, or restored children are
            // not found after recreation.
            ft.replace(R.id.frame_layout, difficultFragment, "DifficultFragmentTag");
        } else {
            if (easyFragment == null) {
                easyFragment = NewsFragment.newInstance(false);
                easyFragment.setOnActionHomeCallBack(this);
            }
            ft.replace(R.id.frame_layout, easyFragment, "EasyFragmentTag");
        }

        // Null when this runs before onCreateView; the switch still happens but the choice is not
        // saved.
        if (preferenceHelper != null) {
            preferenceHelper.setLastNewsIndex(isDifficultVersion ? 1 : 0);
        }

        // Commits even after state has been saved, so a late switch does not throw; such a change
        // can be lost if the state is later restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * This and the following action methods forward to the outer callback when one is set, and
     * drop the event otherwise.
     */
    @Override
    public void actionAudio() {
        if (onActionHomeCallback != null) {
            onActionHomeCallback.actionAudio();
        }
    }

    @Override
    public void actionAnalysis() {
        if (onActionHomeCallback != null) {
            onActionHomeCallback.actionAnalysis();
        }
    }

    @Override
    public void actionHistory() {
        if (onActionHomeCallback != null) {
            onActionHomeCallback.actionHistory();
        }
    }

    @Override
    public void actionCamera() {
        if (onActionHomeCallback != null) {
            onActionHomeCallback.actionCamera();
        }
    }

    @Override
    public void actionSearch() {
        if (onActionHomeCallback != null) {
            onActionHomeCallback.actionSearch();
        }
    }

    @Override
    public void actionSetting() {
        if (onActionHomeCallback != null) {
            onActionHomeCallback.actionSetting();
        }
    }

    @Override
    public void actionEasyNews(Boolean isFromAnalysis) {
        if (onActionHomeCallback != null) {
            onActionHomeCallback.actionEasyNews(isFromAnalysis);
        }
    }

    @Override
    public void actionDifficultNews(Boolean isFromAnalysis) {
        if (onActionHomeCallback != null) {
            onActionHomeCallback.actionDifficultNews(isFromAnalysis);
        }
    }

    /**
     * Children use these relays to drive the host's tab bar and bottom offset while scrolling.
     */
    @Override
    public void showOrHideTabNavigation(Boolean isVisible) {
        if (onActionHomeCallback != null) {
            onActionHomeCallback.showOrHideTabNavigation(isVisible);
        }
    }

    @Override
    public void translateYBottom(Float y) {
        if (onActionHomeCallback != null) {
            onActionHomeCallback.translateYBottom(y);
        }
    }

    @Override
    public void setBooleanScroll(Boolean b) {
        if (onActionHomeCallback != null) {
            onActionHomeCallback.setBooleanScroll(b);
        }
    }
}
