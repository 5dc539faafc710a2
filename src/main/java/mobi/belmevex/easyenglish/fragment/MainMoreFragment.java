/*
 * Hosts a two-page ViewPager2 of video and podcast pages and keeps two tab views in step with it
 * both ways: a tab click moves the pager, and each page change reselects the tabs. Two icons open
 * the search and history activities after a scale animation. The binding is created in
 * onCreateView, wired in onViewCreated and dropped in onDestroyView, which is why selectTab checks
 * it for null.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import mobi.belmevex.easyenglish.activity.SearchVideoActivity;
import mobi.belmevex.easyenglish.activity.videos.HistoryVideoActivity;
import mobi.belmevex.easyenglish.databinding.FragmentMoreBinding;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;

/**
 * The More tab: Video (VideoFragment) and Podcast (PodCastFragment) pages under two tabs, with
 * the search-video and video-history icons above them.
 */
public class MainMoreFragment extends Fragment {

    /**
     * Page indexes shared by the tab listeners, selectTab and the adapter; any index other than
     * PAGE_PODCAST builds the video page.
     */
    private static final int PAGE_VIDEO = 0;
    private static final int PAGE_PODCAST = 1;

    /**
     * The pager view. The layout's pager is a ViewPager2 (FragmentMoreBinding); the older
     * MainMoreFragment_ViewBinding also assigns this field.
     */
    View viewPager;

    private FragmentMoreBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMoreBinding.inflate(inflater, container, false);
        viewPager = binding.viewPagerMore;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Given this fragment, the adapter keeps its pages as child fragments tied to this
        // fragment's lifecycle.
        binding.viewPagerMore.setAdapter(new MorePagerAdapter(this));
        // Both swipes and setCurrentItem calls from the tab clicks report here, so the tabs follow
        // the pager however the page changed.
        binding.viewPagerMore.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Marks the tab for the page shown now, so the tabs are right before any page change is
        // reported.
        selectTab(binding.viewPagerMore.getCurrentItem());

        binding.tabVideo.setOnClickListener(v -> binding.viewPagerMore.setCurrentItem(PAGE_VIDEO));
        binding.tabPodcast.setOnClickListener(v -> binding.viewPagerMore.setCurrentItem(PAGE_PODCAST));
        // The activity starts from the callback handed to ScaleAnimation with the clicked view,
        // not directly in the click.
        binding.ivSearchVideo.setOnClickListener(v -> AnimationHelper.ScaleAnimation(v,
                () -> startActivity(new Intent(getContext(), SearchVideoActivity.class)), 0.94f));
        binding.ivHistoryVideo.setOnClickListener(v -> AnimationHelper.ScaleAnimation(v,
                () -> startActivity(new Intent(getContext(), HistoryVideoActivity.class)), 0.94f));
    }

    /**
     * For position 0 or 1 exactly one tab ends up selected.
     */
    private void selectTab(int position) {
        // After onDestroyView the binding is null, so a late page callback does nothing.
        if (binding == null) return;
        binding.tabVideo.setTabSelected(position == PAGE_VIDEO);
        binding.tabPodcast.setTabSelected(position == PAGE_PODCAST);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the destroyed view hierarchy is not held while the fragment
        // object lives on.
        binding = null;
        viewPager = null;
    }

    private static class MorePagerAdapter extends FragmentStateAdapter {

        MorePagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Position 1 gives the podcast page and every other position the video page, e.g.
            // position 0 gives VideoFragment.
            return position == PAGE_PODCAST ? PodCastFragment.NewInstance() : VideoFragment.NewInstance();
        }

        @Override
        public int getItemCount() {
            // Fixed at two pages, matching PAGE_VIDEO and PAGE_PODCAST.
            return 2;
        }
    }
}
