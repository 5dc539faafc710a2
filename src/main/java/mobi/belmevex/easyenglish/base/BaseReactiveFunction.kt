package mobi.belmevex.easyenglish.base

import io.reactivex.Observable

/**
 * Rx helpers for database and billing classes. The block runs when the Observable is subscribed
 * to, on the subscriber's scheduler.
 */
interface BaseReactiveFunction {
    /**
     * A null result is emitted as an empty OptRx instead of failing the stream.
     */
    fun <T> createObservable(block: () -> T?): Observable<OptRx<T>> =
        Observable.fromCallable { OptRx(block()) }
}
