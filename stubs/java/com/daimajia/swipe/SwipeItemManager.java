// Stand-in for AndroidSwipeLayout's item manager, written for this project: remembers which
// adapter position is swiped open (one at a time), restores that state when a recycled row is
// bound to a position, and closes all rows on demand.
package com.daimajia.swipe;

import android.view.View;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class SwipeItemManager {

    private final RecyclerSwipeAdapter<?> adapter;
    private final Set<Integer> openPositions = new HashSet<>();
    private final Set<SwipeLayout> shownLayouts = Collections.newSetFromMap(new WeakHashMap<>());
    private final Map<SwipeLayout, PositionListener> boundListeners = new WeakHashMap<>();

    public SwipeItemManager(RecyclerSwipeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    /** Ties the row's SwipeLayout to {@code position} and gives it that position's state. */
    public void bindView(View itemView, int position) {
        int id = adapter.getSwipeLayoutResourceId(position);
        SwipeLayout layout = itemView.findViewById(id);
        if (layout == null) {
            throw new IllegalStateException("No SwipeLayout with the swipe layout id in this row");
        }
        PositionListener listener = boundListeners.get(layout);
        if (listener == null) {
            listener = new PositionListener();
            boundListeners.put(layout, listener);
            layout.addSwipeListener(listener);
        }
        listener.position = position;
        shownLayouts.add(layout);
        layout.restoreOpen(openPositions.contains(position));
    }

    public void closeAllItems() {
        openPositions.clear();
        for (SwipeLayout layout : new ArrayList<>(shownLayouts)) {
            layout.close(true);
        }
    }

    public void removeShownLayouts(SwipeLayout layout) {
        shownLayouts.remove(layout);
    }

    private class PositionListener extends SimpleSwipeListener {
        int position;

        @Override
        public void onOpen(SwipeLayout layout) {
            openPositions.clear();
            openPositions.add(position);
            for (SwipeLayout other : new ArrayList<>(shownLayouts)) {
                if (other != layout) other.close(true);
            }
        }

        @Override
        public void onClose(SwipeLayout layout) {
            openPositions.remove(position);
        }
    }
}
