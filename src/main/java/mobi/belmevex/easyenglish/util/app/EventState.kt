package mobi.belmevex.easyenglish.util.app

/**
 * EventBus states for the HSK screens, posted alone or carried by MessageEvent.state.
 */
enum class EventState {
    LOGOUT,
    EVENT_CLICK_DOWNLOAD_HSK,
    EVENT_QUERY_HSK
}
