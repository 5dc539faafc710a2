/*
 * Supplies two history pages to a ViewPager: a news list at position 0 and a vocabulary list at
 * position 1. Both fragments are built once in the constructor from the same HistoryBSDF and are
 * returned unchanged by getItem and the getters. Page titles are read through that HistoryBSDF's
 * context.
 */
package mobi.belmevex.easyenglish.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.fragment.HistoryBSDF;
import mobi.belmevex.easyenglish.fragment.HistoryNewsFragment;
import mobi.belmevex.easyenglish.fragment.HistoryWordFragment;

public class HistoryPagerAdapter extends FragmentPagerAdapter {

    private HistoryWordFragment historyWordFragment;
    private HistoryNewsFragment historyNewsFragment;
    private HistoryBSDF bsdf;

    public HistoryPagerAdapter(FragmentManager fragmentManager, HistoryBSDF bsdf) {
        // With this behavior only the page on screen is resumed, and the other stays at most
        // started.
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.historyWordFragment = HistoryWordFragment.newInstance(bsdf);
        this.historyNewsFragment = HistoryNewsFragment.newInstance(bsdf);
        this.bsdf = bsdf;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Only position 1 gives the word page; 0 and any other value give the news page.
        if(position == 1)
            return historyWordFragment;
        return historyNewsFragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title string is upper-cased in the default locale and padded with one space on each
        // side. This needs bsdf to be attached, because a fragment's getContext returns null
        // before that.
        return String.format(" %s ", bsdf.getContext().getString(position == 0 ? R.string.news : R.string.vocabulary).toUpperCase());
    }

    public HistoryWordFragment getHistoryWordFragment() {
        return historyWordFragment;
    }

    public HistoryNewsFragment getHistoryNewsFragment() {
        return historyNewsFragment;
    }
}
