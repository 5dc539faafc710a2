package mobi.belmevex.easyenglish.listener;

public interface ItemAudioCallback {
    void onItemClick(String path, int position);

    /**
     * path is the file now at the current position ("" when none is left).
     */
    void onItemDeleted(String path, boolean isStop);
}
