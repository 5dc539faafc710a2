package mobi.belmevex.easyenglish.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelStoreOwner
import mobi.belmevex.easyenglish.base.BaseViewModel
import mobi.belmevex.easyenglish.model.other.SaleOffObject
import mobi.belmevex.easyenglish.util.iap.BillingRepository

/**
 * Screen access to the Play billing repository: purchase restore and the current sale offer.
 * All instances share one repository, so the billing connection is made once per process.
 */
class BillingViewModel(application: Application) : BaseViewModel(application) {
    companion object {
        private var repository: BillingRepository? = null

        fun newInstance(owner: ViewModelStoreOwner): BillingViewModel =
            newInstanceSuper(owner, BillingViewModel::class.java)

        @Synchronized
        private fun sharedRepository(application: Application): BillingRepository =
            repository ?: BillingRepository(application.applicationContext).also { repository = it }
    }

    private val billingRepository = sharedRepository(application)

    /**
     * null until the sale data has been loaded.
     */
    fun getSaleOffLiveData(): LiveData<SaleOffObject?> = billingRepository.saleObjectLiveData

    /**
     * Re-checks the store's purchases for this account; premium follows only what the store and
     * the verification server confirm. With sendEventBus the outcome is also posted on EventBus.
     */
    fun restore(sendEventBus: Boolean) {
        billingRepository.restorePurchase(sendEventBus)
    }
}
