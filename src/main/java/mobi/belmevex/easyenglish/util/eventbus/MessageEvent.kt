package mobi.belmevex.easyenglish.util.eventbus

import mobi.belmevex.easyenglish.util.app.EventState

/**
 * An EventState with an optional value, for example the query of EVENT_QUERY_HSK.
 */
class MessageEvent(val state: EventState?, val value: Any? = null)
