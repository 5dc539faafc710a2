package mobi.belmevex.easyenglish.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import mobi.belmevex.easyenglish.fragment.SettingsAllFragment;

/**
 * Pages of the settings sheet. Page 0 is the "all" settings page (SettingsAllFragment), created
 * once in the constructor. The sheet's second segment ("news") has no page of its own in this
 * tree, so the pager holds the one page and a switch to page 1 stays on it.
 */
public class SettingAdapter extends FragmentPagerAdapter {

    private final SettingsAllFragment settingsAllFragment;

    public SettingAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.settingsAllFragment = new SettingsAllFragment();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return settingsAllFragment;
    }

    @Override
    public int getCount() {
        return 1;
    }
}
