// Stand-in for AndroidSwipeLayout's RecyclerSwipeAdapter, written for this project: a RecyclerView
// adapter whose rows hold a SwipeLayout, with an item manager (field name as the callers spell it)
// that keeps each position's open state.
package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeItemManager;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final SwipeItemManager mItemManger = new SwipeItemManager(this);

    /** The id of the SwipeLayout inside the row at {@code position}. */
    public abstract int getSwipeLayoutResourceId(int position);
}
