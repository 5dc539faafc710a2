// Stand-in for the AdMob interstitial wrapper. It loads and shows no ad.
package mobi.belmevex.easyenglish.google.admob;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class AdsInterval {

    /**
     * The real wrapper shows its ad over activity; with no ad there is nothing to keep.
     */
    public AdsInterval(Activity activity, FragmentManager fragmentManager) {
    }

    /**
     * Would show an interstitial when the interval allows; shows nothing.
     */
    public void showIntervalAds() {
    }
}
