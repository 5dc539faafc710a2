// Stand-in for the AdMob banner / medium native ad wrapper. It loads and shows no ad: the ad
// container is hidden and a BannerEvent host is told that the banner takes no room.
package mobi.belmevex.easyenglish.google.admob;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;

public class AdsBanner {

    private final Activity activity;
    private final Lifecycle lifecycle;

    /**
     * lifecycle is the owner's; nothing is done once it is destroyed.
     */
    public AdsBanner(Activity activity, Lifecycle lifecycle) {
        this.activity = activity;
        this.lifecycle = lifecycle;
    }

    public void createBanner(LinearLayout container, boolean isMedium) {
        createBanner(container, isMedium, false);
    }

    /**
     * isMedium chooses the medium native format, isAdaptive the adaptive banner size; neither
     * changes anything here, since no ad is shown.
     */
    public void createBanner(LinearLayout container, boolean isMedium, boolean isAdaptive) {
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) return;
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
        if (activity instanceof BannerEvent) {
            ((BannerEvent) activity).updateContentViewWithBanner(0);
        }
    }
}
