package mobi.belmevex.easyenglish.listener;

/**
 * Header and list actions of the news home. The news list fragments forward only the ones they
 * handle, so the others do nothing by default.
 */
public interface OnActionHomeCallback {
    default void actionAudio() {
    }

    default void actionAnalysis() {
    }

    default void actionHistory() {
    }

    default void actionCamera() {
    }

    default void actionSearch() {
    }

    default void actionSetting() {
    }

    void actionEasyNews(Boolean isFromAnalysis);

    void actionDifficultNews(Boolean isFromAnalysis);

    default void actionFilterTopic() {
    }

    default void showOrHideTabNavigation(Boolean isVisible) {
    }

    default void translateYBottom(Float y) {
    }

    default void setBooleanScroll(Boolean b) {
    }
}
