package mobi.belmevex.easyenglish.adapter.videos;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import mobi.belmevex.easyenglish.fragment.VideoCommendedFragment;

/**
 * Pages of the recommended-video carousel, returning the same fragment instances each time.
 */
public class VideoCommendedAdapter extends FragmentStatePagerAdapter {

    private List<VideoCommendedFragment> fragments;

    public VideoCommendedAdapter(FragmentManager fm, List<VideoCommendedFragment> fragments) {
        // Only the visible page reaches the resumed state.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * The base getItemPosition reports pages as unchanged, so pages that already exist keep their
     * fragment until they are recreated.
     */
    public void setNewFragments(List<VideoCommendedFragment> newFragments) {
        this.fragments = newFragments;
        notifyDataSetChanged();
    }

    @Override
    public Parcelable saveState() {
        // The fragments are rebuilt from fresh data, so their saved states are dropped.
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }
}
