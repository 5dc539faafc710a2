package mobi.belmevex.easyenglish.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Taps and waits as a user does, for the account and settings tests. */
public final class Ui {

    private Ui() {
    }

    /** Taps a view and lets its press animation and posted work run. */
    public static void tap(View view) {
        assertTrue("not shown: " + view, view.isShown());
        view.performClick();
        idle(Duration.ofMillis(1000));
    }

    public static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Idles the main looper until the condition holds, at most 10 s; fails when it never does. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            idle(Duration.ofMillis(100));
            SystemClock.sleep(50);
        }
    }

    /** The shown view with this id, searched through the whole window. */
    public static <T extends View> T shown(Activity activity, int id) {
        T view = find(activity.getWindow().getDecorView(), id);
        assertTrue("no shown view " + activity.getResources().getResourceEntryName(id), view != null);
        return view;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, int id) {
        if (!view.isShown()) return null;
        if (view.getId() == id) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the snackbar on screen, or null. */
    public static String snackbar(Activity activity) {
        View text = find(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }
}
