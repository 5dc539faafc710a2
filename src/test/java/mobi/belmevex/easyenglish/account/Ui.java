package mobi.belmevex.easyenglish.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Taps and waits as a user does, for the account and settings tests. */
public final class Ui {

    private Ui() {
    }

    /**
     * Robolectric makes a new Application for each test, while lifecycle 2.3's AndroidViewModelFactory keeps the
     * first one it was given in a static field (on a device a process has one Application). View models of a later
     * test would read the preferences of an earlier test's Application; forgetting it gives them this test's.
     */
    public static void freshViewModelFactory() {
        try {
            Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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

    /** The shown view with this id, searched through the activity's window and the dialogs shown. */
    public static <T extends View> T shown(Activity activity, int id) {
        T view = find(activity.getWindow().getDecorView(), id);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (view == null && dialog.isShowing()) view = find(dialog.getWindow().getDecorView(), id);
        }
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

    /** The row at position of a list on screen, scrolled to first when it is not laid out. */
    public static View row(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position + " of " + list.getAdapter().getItemCount(), holder != null);
        return holder.itemView;
    }

    /** The text of the snackbar on screen, or null. */
    public static String snackbar(Activity activity) {
        View text = find(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }
}
