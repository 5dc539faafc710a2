package mobi.belmevex.easyenglish.listener;

public interface MainNewsPagerListener {
    /**
     * segment is 0 for the easy pager and 1 for the difficult one.
     */
    void setCurrentStateSegmentControl(int segment, boolean isPage1Selected);
}
