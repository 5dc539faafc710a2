package mobi.belmevex.easyenglish.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** Taps and waits as a user does, and the screens and sheets they open, for the tests of every area. */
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
        click(view);
    }

    /** As tap(view), without asking that the view be shown. */
    public static void click(View view) {
        view.performClick();
        idle(Duration.ofMillis(1000));
    }

    public static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Idles the main looper until the condition holds, at most 10 s; fails when it never does. */
    public static void waitFor(String what, BooleanSupplier condition) {
        waitFor(condition, 10, () -> "timed out waiting for " + what);
    }

    /** As waitFor(what, condition), for a wait that the condition itself describes. */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 10);
    }

    /** As waitFor(condition), for at most seconds. */
    public static void waitFor(BooleanSupplier condition, int seconds) {
        waitFor(condition, seconds, () -> "timed out");
    }

    /** As waitFor(condition), the failure saying what state shows then. */
    public static void waitFor(BooleanSupplier condition, Supplier<String> state) {
        waitFor(condition, 10, () -> "timed out: " + state.get());
    }

    private static void waitFor(BooleanSupplier condition, int seconds, Supplier<String> failure) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() >= end) fail(failure.get());
            idle(Duration.ofMillis(100));
            SystemClock.sleep(50);
        }
    }

    /** The started screen of the class, as the activity that started it asked for it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, opened(from, type)).setup().get();
    }

    /** The intent from starts next (after a tap's animation or background work), which must open the screen of the class. */
    public static Intent started(Activity from, Class<? extends Activity> type) {
        waitFor(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return opened(from, type);
    }

    /** The screen that from starts next, once it has started it, started as Android starts it. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    private static Intent opened(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The last fragment of the type that the manager holds and is not removing (a sheet or dialog shown), or null. */
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        T found = null;
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded() && !fragment.isRemoving()) found = type.cast(fragment);
        }
        return found;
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

    /**
     * The row at position of a list on screen, scrolled to first when it is not laid out, or laid out by hand at
     * 1080 x 1920 when the list has no size yet.
     */
    public static View row(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            // Scrolled to as a user scrolls: the row stays laid out in the list's own bounds.
            list.scrollToPosition(position);
            idle(Duration.ofMillis(100));
        }
        if (list.findViewHolderForAdapterPosition(position) == null) {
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
