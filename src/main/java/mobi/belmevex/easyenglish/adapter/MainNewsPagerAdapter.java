package mobi.belmevex.easyenglish.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import mobi.belmevex.easyenglish.fragment.NewsFavoriteBSDF;
import mobi.belmevex.easyenglish.fragment.NewsFragment;
import mobi.belmevex.easyenglish.fragment.NewsFragment2;

/**
 * Two pages for the easy or the difficult news: page 0 the news list (NewsFragment for easy,
 * NewsFragment2 for difficult, as MainNewsFragment picks them), page 1 the favourite news. Both
 * fragments are created once in the constructor and returned again on every getItem.
 */
public class MainNewsPagerAdapter extends FragmentPagerAdapter {

    private final Fragment newsFragment;
    private final NewsFavoriteBSDF newsFavoriteFragment;

    public MainNewsPagerAdapter(FragmentManager fragmentManager, boolean isDifficult) {
        // Only the visible fragment reaches RESUMED; the other one stops at STARTED.
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.newsFragment = isDifficult ? NewsFragment2.newInstance(true) : NewsFragment.newInstance(false);
        this.newsFavoriteFragment = NewsFavoriteBSDF.newInstance(isDifficult);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 1)
            return newsFavoriteFragment;
        return newsFragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
