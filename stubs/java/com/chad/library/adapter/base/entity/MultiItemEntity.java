// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity, written for this project: an item
// that names its view type, which picks its layout in a BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
