package mobi.belmevex.easyenglish.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mobi.belmevex.easyenglish.util.app.PreferenceHelper

/**
 * Rx-based ViewModel: work runs on the IO scheduler, results come back on the main thread, and
 * every subscription is kept until clearDisposable() or onCleared().
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        /**
         * One instance per owner: an activity and each of its fragments get their own.
         */
        fun <T : ViewModel> newInstanceSuper(owner: ViewModelStoreOwner, clazz: Class<T>): T =
            ViewModelProvider(owner)[clazz]
    }

    val context: Context = application.applicationContext
    val pref = PreferenceHelper(context, "eup.mobi.englishnews")

    private val compositeDisposable = CompositeDisposable()

    fun <T> createSingle(block: () -> T): Single<T> = Single.fromCallable(block)

    fun <T> Single<T>.applyScheduler(onError: (Throwable) -> Unit, onSuccess: (T) -> Unit) {
        compositeDisposable.add(
            subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSuccess(it) }, { onError(it) })
        )
    }

    /**
     * onSuccess runs once per item.
     */
    fun <T> Observable<T>.applyScheduler(onError: (Throwable) -> Unit, onSuccess: (T) -> Unit) {
        compositeDisposable.add(
            subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSuccess(it) }, { onError(it) })
        )
    }

    /**
     * Cancels the pending work; the ViewModel stays usable afterwards.
     */
    fun clearDisposable() {
        compositeDisposable.clear()
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
