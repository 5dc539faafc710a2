package mobi.belmevex.easyenglish.util.eventbus;

/**
 * What changed, carried by the EventBus events of this package.
 */
public enum EventBusState {
    // settings
    NIGHT_MODE,
    FONT_SIZE,
    CHARACTER_SPACING,
    LEARNING_MODE,
    RUBY_EVENT,
    UNDERLINE_HIGHLIGHT,
    AUTO_SCROLL,
    CHANGED_LANGUAGE,
    SPEED_AUDIO,
    SORT_WORD_REVIEW_LEVEL,
    SORT_WORD_REVIEW_RANDOM,
    // favorites and translations
    FAVORITE,
    FAVORITE_FLASHCARD,
    ADD_NEWS_TRANSLATE,
    // audio player
    PLAY_PAUSE,
    SKIP_BACK,
    SKIP_NEXT,
    REPEAT,
    SEEK_BAR,
    UPDATE_TIME,
    AUDIO_COMPLETED,
    DOWNLOADED_AUDIO,
    // account and purchases
    USER_PROFILE,
    UPGRADE_PREMIUM,
    PURCHASE_SUCCESS,
    RESTORE_PURCHASE,
    RESTORE_SUCCESS,
    RESTORE_FAILED,
    SIGNATURE_UNAVAILABLE,
    STOP_SALE
}
