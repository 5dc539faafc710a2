package mobi.belmevex.easyenglish.videos;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.time.Duration;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.MainActivity;

/** What the video tests do on screen: open the More tab, read the lists' rows, find a view. */
final class Screens {

    private Screens() {
    }

    /** The app from its start, on the More tab (the video page). */
    static MainActivity openMoreTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabMore).performClick();
        idle();
        return main;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The title the list's row at position shows (the row as the list's adapter makes and fills it). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static String title(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        View row = holder.itemView;
        TextView title = row.findViewById(R.id.tvTitleVideoHorizontal);
        return (title != null ? title : (TextView) row.findViewById(R.id.tv_name_song)).getText().toString();
    }

    /** The first view of type in view's tree. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
