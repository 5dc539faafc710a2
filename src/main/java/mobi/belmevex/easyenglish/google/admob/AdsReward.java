// Stand-in for the AdMob rewarded-video wrapper. It loads and shows no ad, so no reward is ever
// earned and every request ends in onFailed.
package mobi.belmevex.easyenglish.google.admob;

import android.app.Activity;

import mobi.belmevex.easyenglish.listener.VoidCallback;

public class AdsReward {

    private final Activity activity;

    public AdsReward(Activity activity) {
        this.activity = activity;
    }

    /**
     * onRewarded would run after a fully watched video; without an ad, onFailed runs instead.
     */
    public void showRewardAds(VoidCallback onRewarded, VoidCallback onFailed) {
        if (activity == null || activity.isFinishing()) return;
        if (onFailed != null) onFailed.execute();
    }
}
