package mobi.belmevex.easyenglish.base

/**
 * Carries a possibly null result through Rx streams, which reject null items. value is null when
 * the wrapped block returned nothing.
 */
class OptRx<T>(val value: T?) {
    fun isEmpty(): Boolean = value == null
}
