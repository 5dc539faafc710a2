package mobi.belmevex.easyenglish.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import mobi.belmevex.easyenglish.fragment.SettingsAllFragment;
import mobi.belmevex.easyenglish.fragment.SettingsNewsFragment;

/**
 * Pages of the settings sheet, one per segment: 0 is the "all" page (SettingsAllFragment), 1 the
 * "news" page (SettingsNewsFragment).
 */
public class SettingAdapter extends FragmentPagerAdapter {

    public SettingAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new SettingsAllFragment() : new SettingsNewsFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
