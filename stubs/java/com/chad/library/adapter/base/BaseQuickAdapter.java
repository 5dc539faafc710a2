// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter, written for this project: a
// RecyclerView adapter over a data list. Subclasses say which layout a view type inflates and fill
// a row in convert(). expand/collapse insert or remove an IExpandable item's sub items right
// below it.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    protected List<T> mData;

    public BaseQuickAdapter(List<T> data) {
        mData = data != null ? data : new ArrayList<>();
    }

    /** The layout inflated for rows of {@code viewType}. */
    @LayoutRes
    protected abstract int getLayoutId(int viewType);

    protected abstract void convert(K helper, T item);

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createBaseViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, mData.get(position));
    }

    /** Shows the sub items of the expandable item at {@code position} below it. */
    @SuppressWarnings("unchecked")
    public void expand(int position) {
        IExpandable<T> expandable = expandableAt(position);
        if (expandable == null || expandable.isExpanded()) return;
        List<T> subItems = expandable.getSubItems();
        int added = 0;
        if (subItems != null && !subItems.isEmpty()) {
            mData.addAll(position + 1, subItems);
            added = subItems.size();
        }
        expandable.setExpanded(true);
        notifyItemChanged(position);
        if (added > 0) notifyItemRangeInserted(position + 1, added);
    }

    /** Hides the sub items of the expandable item at {@code position}. */
    public void collapse(int position) {
        IExpandable<T> expandable = expandableAt(position);
        if (expandable == null || !expandable.isExpanded()) return;
        List<T> subItems = expandable.getSubItems();
        int removed = 0;
        if (subItems != null) {
            while (position + 1 < mData.size() && removed < subItems.size()
                    && subItems.contains(mData.get(position + 1))) {
                mData.remove(position + 1);
                removed++;
            }
        }
        expandable.setExpanded(false);
        notifyItemChanged(position);
        if (removed > 0) notifyItemRangeRemoved(position + 1, removed);
    }

    @SuppressWarnings("unchecked")
    private IExpandable<T> expandableAt(int position) {
        if (position < 0 || position >= mData.size()) return null;
        T item = mData.get(position);
        return item instanceof IExpandable ? (IExpandable<T>) item : null;
    }
}
