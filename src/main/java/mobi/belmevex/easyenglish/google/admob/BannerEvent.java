package mobi.belmevex.easyenglish.google.admob;

/**
 * Implemented by screens that make room for a banner: called with the banner's height in dp, 0
 * when no banner is shown.
 */
public interface BannerEvent {
    void updateContentViewWithBanner(int adsHeightDp);
}
