package mobi.belmevex.easyenglish.google.admob;

/**
 * A screen whose fragments report through it whether real content is visible.
 */
public interface AdContentHost {
    AdContentState getAdContentState();
}
