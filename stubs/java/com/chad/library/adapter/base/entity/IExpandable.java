// Stand-in for BaseRecyclerViewAdapterHelper's IExpandable, written for this project: an item
// whose sub items BaseQuickAdapter.expand/collapse show and hide right below it.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();
}
