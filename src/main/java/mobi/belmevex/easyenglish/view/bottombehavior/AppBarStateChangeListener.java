package mobi.belmevex.easyenglish.view.bottombehavior;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns the app bar's offset changes into three states and reports only the changes between them:
 * fully expanded (offset 0), fully collapsed (offset equal to the total scroll range) and anything
 * in between (IDLE).
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State newState;
        if (verticalOffset == 0) {
            newState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            newState = State.COLLAPSED;
        } else {
            newState = State.IDLE;
        }
        // The same state is reported once, however many offsets fall inside it.
        if (newState != currentState) {
            currentState = newState;
            onStateChanged(appBarLayout, newState);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
