/*
 * Pages a list of ReviewPremiumFragment instances, with only the current page resumed.
 * setNewFragments swaps in a new list, and updateAllFragments refreshes the attached pages in
 * place. Both rely on getItemPosition to decide which existing pages stay.
 */
package mobi.belmevex.easyenglish.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import mobi.belmevex.easyenglish.fragment.ReviewPremiumFragment;

public class PagerIndicatorReviewAdapter extends FragmentStatePagerAdapter {


    private List<ReviewPremiumFragment> indicatorFragments;

    public PagerIndicatorReviewAdapter(FragmentManager fm, List<ReviewPremiumFragment> indicatorFragments) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.indicatorFragments = indicatorFragments;
    }

    @Override
    public Fragment getItem(int pos) {
        // Since getCount is the list size, pos is already in range and the modulo leaves it
        // unchanged; with three fragments, pos 2 gives index 2.
        int index = pos % indicatorFragments.size();
        return indicatorFragments.get(index);
    }

    public void setNewFragments(List<ReviewPremiumFragment> newFragments) {
        // getItemPosition reports the pages of the old list as gone, so notifyDataSetChanged
        // replaces them.
        this.indicatorFragments = newFragments;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // A fragment still in the list keeps or moves to its current index. One that is no longer
        // there yields POSITION_NONE, so the pager removes it.
        int index = indicatorFragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public int getCount() {
        return indicatorFragments.size();
    }

    @Override
    public Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            bundle.putParcelableArray("states", null); // Never maintain any states from the base class, just null it out
        }
        return bundle;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }

    /**
     * Only attached fragments are told to update, and null entries are skipped. The final notify
     * keeps every page, because each one is still in the list.
     */
    public void updateAllFragments() {
        for (ReviewPremiumFragment fragment : indicatorFragments) {
            if (fragment != null && fragment.isAdded()) {
                fragment.updateContent();
            }
        }
        notifyDataSetChanged();
    }
}
