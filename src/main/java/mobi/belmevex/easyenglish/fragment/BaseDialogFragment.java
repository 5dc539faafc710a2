/*
 * Holds a FirebaseAnalytics instance only while attached, from onAttach to onDetach, and
 * trackerEvent logs through it.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Dialog base that gives its subclasses Firebase event tracking.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void onDetach() {
        // Cleared so events sent after detach are dropped instead of being logged.
        mFirebaseAnalytics = null;
        super.onDetach();
    }

    public void trackerEvent(String event, String contentType, String itemId) {
        // Outside the attached period the call does nothing.
        if (mFirebaseAnalytics == null) return;
        Bundle bundle = new Bundle();
        // An empty string leaves that parameter out of the event.
        if (!contentType.isEmpty()) {
            bundle.putString("action", contentType);
        }
        if (!itemId.isEmpty()) {
            bundle.putString("label", itemId);
        }
        // For example, trackerEvent("open", "", "x") logs "open" with only label=x, and two empty
        // strings log the bare event.
        mFirebaseAnalytics.logEvent(event, bundle);
    }
}
