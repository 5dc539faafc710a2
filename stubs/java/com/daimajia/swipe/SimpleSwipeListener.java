// Stand-in for AndroidSwipeLayout's SimpleSwipeListener, written for this project: a SwipeListener
// that does nothing, so callers override only the callback they need.
package com.daimajia.swipe;

public class SimpleSwipeListener implements SwipeLayout.SwipeListener {

    @Override
    public void onOpen(SwipeLayout layout) {
    }

    @Override
    public void onClose(SwipeLayout layout) {
    }
}
