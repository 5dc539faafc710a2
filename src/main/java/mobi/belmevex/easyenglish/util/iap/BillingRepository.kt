/*
 * Keeps Google Play billing for the app in one object that runs for the whole process: it connects
 * the billing client, restores owned purchases, prices the products and handles new purchases.
 * Setup runs in order: connect, then restore purchases, then query product details, so saved
 * ownership is applied before prices are shown. Prices depend on a sale object taken from the
 * backend, or from a local timed auto-sale, and each discount percent picks a product id with a
 * matching suffix. Purchases are acknowledged, then synced to the backend, which updates the
 * stored user record. Results reach the UI through LiveData and EventBus events.
 */
package mobi.belmevex.easyenglish.util.iap

import android.app.Activity
import android.content.Context
import android.os.AsyncTask
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.base.BaseReactiveFunction
import mobi.belmevex.easyenglish.google.admob.AdsHelper
import mobi.belmevex.easyenglish.listener.StringCallback
import mobi.belmevex.easyenglish.model.other.SaleOffObject
import mobi.belmevex.easyenglish.util.app.PreferenceHelper
import mobi.belmevex.easyenglish.util.app.SignatureChecker
import mobi.belmevex.easyenglish.util.eventbus.EventBusState
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper
import mobi.belmevex.easyenglish.util.userprofile.VerifyAccountHelper
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Registers itself with the process lifecycle in init, so the billing client is built when the app
 * process is created, not by the caller.
 */
class BillingRepository(
    private val context: Context

) : BaseReactiveFunction, LifecycleObserver {

    // ── LiveData for UI consumers ────────────────────────────────────────────
    val skuLiveData = MutableLiveData<List<ProductDetails>>()
    /**
     * Posted on every price query, including null when neither the backend nor the local auto-sale
     * gives a sale.
     */
    val saleObjectLiveData = MutableLiveData<SaleOffObject?>()
    /**
     * Set only after a purchase from the live purchase flow or from restore has been acknowledged
     * with an OK result and the signature check passed.
     */
    val purchaseSuccessLiveData = MutableLiveData<Purchase?>()

    // ── Internal state ───────────────────────────────────────────────────────
    private var billingClient: BillingClient? = null
    /**
     * Gates querySkuDetails and restorePurchase; calls made before setup reports OK return at once
     * and do nothing.
     */
    private var isReady = false
    /**
     * Cached sale data reused by later price queries; only reloadSaleData clears it, which forces
     * a fresh backend fetch.
     */
    private var saleObject: SaleOffObject? = null
    /**
     * Read once at construction; every later grant path checks this flag, so a failed check blocks
     * premium for the object's whole life.
     */
    private var isSignatureAvailable = SignatureChecker.checkSignature(context)

    /**
     * Holds the stored user record, language code and the auto-sale times used below.
     */
    private val preferenceHelper = PreferenceHelper(context, "eup.mobi.englishnews")
    /**
     * IO scope for background work. Cancelled in [onDestroy].
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    // ── Purchase update listener registered on the billing client ────────────
    private val purchaseListener = PurchasesUpdatedListener { billingResult, list ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Only the first purchase in the update is handled; a non-OK result, such as a
            // cancelled flow, is ignored.
            list?.firstOrNull()?.let { handlePurchase(it) }
        }
    }

    // ─────────────────────────────────────────────
    // ╔══════════════════════════════════╗
    // ║      LIFECYCLE MANAGEMENT        ║
    // ╚══════════════════════════════════╝
    // ─────────────────────────────────────────────

    init {
        // Adding the observer replays the lifecycle events up to the current state, so onCreate
        // runs here during construction.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Pending one-time purchases are allowed, but they arrive in PENDING state and
        // handlePurchase acts only on PURCHASED ones.
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchaseListener)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .enableAutoServiceReconnection()
            .build()

        // Connection is async; nothing is marked ready until onBillingSetupFinished reports OK.
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {}

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    isReady = true
                    // The lambda is the onDone argument with sendEventBus false, so prices are
                    // queried only after restore ends, whether or not it found a purchase.
                    restorePurchase { querySkuDetails() }
                }
            }
        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // After this, coroutines launched in scope no longer run, so later price queries and
        // restores do no work.
        scope.cancel()
    }

    // ─────────────────────────────────────────────
    // ╔══════════════════════════════════╗
    // ║         SKU QUERYING             ║
    // ╚══════════════════════════════════╝
    // ─────────────────────────────────────────────

    /**
     * Fetches sale-off data from the server and Google Play product details,
     * then exposes the combined result via [skuLiveData].
     */
    fun querySkuDetails() {
        // Before setup reports OK there is no connected client to query, so the call returns with
        // nothing posted.
        if (!isReady) return

        scope.launch {
            // ── 1. Fetch server-side sale data ──────────────────────────────
            if (saleObject == null) {
                // Blocking network call, allowed here because the scope uses the IO dispatcher.
                saleObject = getSaleObjectFromApi()
            }

            // ── 2. Resolve per-product discount percentages ──────────────────
            var maxSale = saleObject?.sale ?: 0
            // A zero percent means no suffix, so the full-price product id is used.
            var saleForever = 0
            var sale1Year   = 0
            var sale3Months = 0

            val packages = saleObject?.salePackage
            when {
                (packages?.size ?: 0) > 0 -> {
                    // Example: packages forever=50 and 1_year=30 with sale=20 give maxSale 50,
                    // saleForever 50, sale1Year 30 and sale3Months 0.
                    for (pkg in (packages ?: emptyList())) {
                        val pct = pkg.percent
                        if (pct > maxSale) maxSale = pct
                        // Matching ignores case; a package whose premium is any other name only
                        // counts toward maxSale.
                        when (pkg.premium?.lowercase(Locale.getDefault())) {
                            "forever"   -> saleForever = pct
                            "1_year"    -> sale1Year   = pct
                            "3_months"  -> sale3Months = pct
                        }
                    }
                }
                // Used only when there is no package list; sale=40 gives all three products the
                // _40 suffix.
                maxSale > 0 -> {
                    // Single overall discount applied uniformly
                    saleForever = maxSale
                    sale1Year   = maxSale
                    sale3Months = maxSale
                }
            }

            // ── 3. Post sale data to EventBus and LiveData ───────────────────
            val totalPackages = saleObject?.salePackage?.size ?: 0
            // The sale object goes to EventBus when it has packages or a positive maxSale; in both
            // cases it is non-null, so null is never posted.
            if (saleObject == null || maxSale == 0) {
                if (totalPackages > 0) {
                    EventBus.getDefault().post(saleObject)
                }
            } else {
                EventBus.getDefault().post(saleObject)
            }
            // postValue is needed since this runs on a background thread.
            saleObjectLiveData.postValue(saleObject)

            // ── 4. Build product ID lists (e.g. "...removeads_30") ───────────
            val inAppIds = ArrayList<String>()
            val subsIds  = ArrayList<String>()

            // Example: saleForever 50 gives the removeads_50 id, while 0 keeps the plain removeads
            // id.
            inAppIds.add("com.mobi.eup.easyenglish.removeads${if (saleForever != 0) "_$saleForever" else ""}")
            subsIds.add("com.mobi.eup.easyenglish.sub12${if (sale1Year != 0)   "_$sale1Year"   else ""}")
            subsIds.add("com.mobi.eup.easyenglish.sub3${if (sale3Months != 0) "_$sale3Months" else ""}")

            // ── 5. Query Google Play for both product types ──────────────────
            val inAppParams = buildProductDetailsParams(inAppIds, BillingClient.ProductType.INAPP)
            val subsParams  = buildProductDetailsParams(subsIds,  BillingClient.ProductType.SUBS)

            val allResults = mutableListOf<ProductDetails>()

            // The subscription query is nested inside the one-time callback, so both lists are
            // filled into allResults one after the other, never at the same time.
            billingClient?.queryProductDetailsAsync(inAppParams) { result, queryResult ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    // On a failed one-time query nothing is added, but the subscription query
                    // still runs.
                    allResults.addAll(queryResult.productDetailsList)
                    logUnfetchedProducts(queryResult)
                }
                // Query subscriptions after IAP finishes
                billingClient?.queryProductDetailsAsync(subsParams) { subsResult, subsQueryResult ->
                    if (subsResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // LiveData is posted only here, so a failed subscription query posts
                        // nothing, even if one-time results were found.
                        allResults.addAll(subsQueryResult.productDetailsList)
                        logUnfetchedProducts(subsQueryResult)
                        // Sort by display order: removeads → sub12 → sub3
                        skuLiveData.postValue(sortByDisplayOrder(allResults))
                    }
                }
            }
        }
    }

    // ─────────────────────────────────────────────
    // ╔══════════════════════════════════╗
    // ║       PURCHASE PROCESSING        ║
    // ╚══════════════════════════════════╝
    // ─────────────────────────────────────────────

    private fun handlePurchase(purchase: Purchase) {
        // The event is posted, but the acknowledge below still runs; only the grant and success
        // posts need the signature flag.
        if (!isSignatureAvailable) {
            EventBus.getDefault().post(EventSettingsHelper(EventBusState.SIGNATURE_UNAVAILABLE))
        }
        // Already acknowledged or pending purchases get no work here; restore grants already
        // acknowledged ones through activePremium.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val ackParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            scope.launch {
                // Premium is granted only after Play confirms the acknowledge with OK.
                billingClient?.acknowledgePurchase(ackParams) { result ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK
                        && isSignatureAvailable) {
                        // Only the first product id of the purchase decides which premium rule
                        // applies.
                        if (purchase.products.isNotEmpty()) {
                            activePremium(
                                purchase.products.first(),
                                purchase.purchaseTime,
                                matchedPackage(purchase.products),
                                purchase
                            )
                        }
                        // Success is reported even when no rule in activePremium matched the
                        // product id.
                        purchaseSuccessLiveData.postValue(purchase)
                        EventBus.getDefault().post(EventSettingsHelper(EventBusState.PURCHASE_SUCCESS))
                    }
                }
            }
        }
    }

    /** Returns the base product id contained in the first matching product, or "" if none matches. */
    private fun matchedPackage(products: List<String>): String {
        // Strips the discount suffix by matching on contains, e.g. an id ending sub12_30 maps to
        // the sub12 base id.
        for (product in products) {
            when {
                product.contains("com.mobi.eup.easyenglish.removeads") -> return "com.mobi.eup.easyenglish.removeads"
                product.contains("com.mobi.eup.easyenglish.sub12") -> return "com.mobi.eup.easyenglish.sub12"
                product.contains("com.mobi.eup.easyenglish.sub3") -> return "com.mobi.eup.easyenglish.sub3"
            }
        }
        // Reached for an empty list or ids that match none of the three bases.
        return ""
    }

    /**
     * Grants premium to the user based on the product type and purchase time.
     * The backend sync is delegated to [syncPremium].
     */
    private fun activePremium(
        productId: String,
        purchaseTime: Long,
        packageId: String,
        purchase: Purchase?
    ) {
        // Each branch calls syncPremium only when a Purchase is given; with null nothing is
        // granted.
        if (!isSignatureAvailable) return
        when {
            productId.contains("com.mobi.eup.easyenglish.removeads") -> {
                // One-time purchase — always grant immediately
                purchase?.let { syncPremium(it) }
            }
            productId.contains("com.mobi.eup.easyenglish.sub3") -> {
                // 3-month subscription — validate expiry before granting
                val threeMonthsMs = 7_889_231_490L
                // Example: a sub3 purchase made 100 days ago fails, since the window is about 91.3
                // days; one made 30 days ago passes.
                if ((purchaseTime + threeMonthsMs) > System.currentTimeMillis()) {
                    purchase?.let { syncPremium(it) }
                }
            }
            productId.contains("com.mobi.eup.easyenglish.sub12") -> {
                // 1-year subscription — validate expiry before granting
                val oneYearMs = 31_556_926_000L
                // Uses the purchase time only, not the renewal state, so a 1-year subscription
                // bought 400 days ago is not granted here.
                if ((purchaseTime + oneYearMs) > System.currentTimeMillis()) {
                    purchase?.let { syncPremium(it) }
                }
            }
        }
    }

    /**
     * Performs the actual premium grant: calls the backend via [VerifyAccountHelper],
     * updates local user prefs, and posts an [AdsHelper] event.
     *
     * The backend call runs on the AsyncTask thread pool.
     */
    private fun syncPremium(purchase: Purchase) {
        // Without a stored user or remember token there is no account to sync, so nothing is sent.
        val userData = preferenceHelper.userData ?: return
        val rememberToken = userData.rememberToken ?: return
        val productId = if (purchase.products.isNotEmpty()) purchase.products[0] else ""

        VerifyAccountHelper(object : StringCallback {
            override fun execute(s: String) {
                if (s.isEmpty()) return
                try {
                    // Expects a data object with is_premium and premium_expired strings; a missing
                    // key throws JSONException and the user is left unchanged.
                    val dataObj = JSONObject(s).getJSONObject("data")
                    val lowkey    = dataObj.getString("is_premium")
                    val lowkeyDay = dataObj.getString("premium_expired")
                    // The user is read again here, not taken from the start of syncPremium, so
                    // fields changed meanwhile are kept when it is saved back.
                    val currentUser = preferenceHelper.userData ?: return
                    currentUser.lowkey    = lowkey
                    currentUser.lowkeyDay = lowkeyDay
                    preferenceHelper.userData = currentUser
                    // Ads are removed only after the backend answered and the user record was
                    // saved.
                    EventBus.getDefault().post(AdsHelper(AdsHelper.State.REMOVE_ADS))
                } catch (e: JSONException) {
                    // Unexpected response format — user data left unchanged
                } catch (e: NullPointerException) {
                }
            }
        }).executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR,
            rememberToken,
            productId,
            purchase.purchaseToken
        )
    }

    /**
     * Asynchronously restores unacknowledged/purchased items.
     */
    fun restorePurchase(
        sendEventBus: Boolean = false,
        onDone: (() -> Unit)? = null
    ) {
        // Callers that rely on onDone, like setup, get no callback when billing is not ready.
        if (!isReady) return

        scope.launch {
            // The || short-circuits: subscriptions are queried only when no purchased one-time
            // product was found.
            val restored =
                queryRestorablePurchases(
                    BillingClient.ProductType.INAPP,
                    sendEventBus,
                    onDone
                ) ||
                        queryRestorablePurchases(
                            BillingClient.ProductType.SUBS,
                            sendEventBus,
                            onDone
                        )

            // When a purchase was found, handleRestoredPurchases has already run onDone and sent
            // its events.
            if (restored) return@launch

            // Reached only when neither product type had a purchased item.
            if (!preferenceHelper.isFlying) {
                EventBus.getDefault().post(EventSettingsHelper(EventBusState.USER_PROFILE))
            }

            // With sendEventBus a failure event is sent instead of running onDone, so setup's
            // price query relies on the default false.
            if (sendEventBus) {
                EventBus.getDefault().post(EventSettingsHelper(EventBusState.RESTORE_FAILED))
            } else {
                onDone?.invoke()
            }
        }
    }

    private suspend fun queryRestorablePurchases(
        productType: String,
        sendEventBus: Boolean,
        onDone: (() -> Unit)?
    ): Boolean {
        // A null result means the client is null; that counts as nothing restored.
        val result: PurchasesResult? =
            billingClient?.queryPurchasesAsync(buildPurchasesParams(productType))

        result?.let {
            if (handleRestoredPurchases(
                    it,
                    sendEventBus,
                    onDone
                )
            ) return true
        }

        return false
    }

    private fun handleRestoredPurchases(
        result: PurchasesResult,
        sendEventBus: Boolean,
        onDone: (() -> Unit)?
    ): Boolean {
        // Any non-OK response skips the loop, and the purchase list is not read.
        val responseCode = result.billingResult?.responseCode

        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // Only the first purchase in PURCHASED state is handled; the method returns right
            // after it.
            for (purchase in result.purchasesList) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    // Unacknowledged purchases go through the acknowledge path; acknowledged ones
                    // are granted directly.
                    if (!purchase.isAcknowledged) {
                        handlePurchase(purchase)
                    } else {
                        if (purchase.products.isNotEmpty()) {
                            activePremium(
                                purchase.products.first(),
                                purchase.purchaseTime,
                                matchedPackage(purchase.products),
                                purchase
                            )
                        }
                    }

                    // The success event and onDone run at once, before the async acknowledge or
                    // backend sync has finished.
                    if (sendEventBus) {
                        EventBus.getDefault().post(EventSettingsHelper(EventBusState.RESTORE_SUCCESS))
                    }
                    onDone?.invoke()
                    EventBus.getDefault().post(EventSettingsHelper(EventBusState.USER_PROFILE))
                    // True stops restorePurchase from sending the failure path.
                    return true
                }
            }
        }

        return false
    }

    /**
     * Launches the Play Billing purchase flow for the given [productDetails].
     * Subscriptions use the default base-plan offer from Play Console.
     */
    fun purchase(activity: Activity, productDetails: ProductDetails) {
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)

        // For subscriptions the offer token is required by the flow, so an empty one aborts;
        // one-time products go on without it.
        val defaultOfferToken = productDetails.defaultOfferToken()
        if (defaultOfferToken.isNotEmpty()) {
            productDetailsParams.setOfferToken(defaultOfferToken)
        } else if (productDetails.productType == BillingClient.ProductType.SUBS) {
            Log.d("BillingRepository", "No base plan offer for ${productDetails.productId}")
            return
        }

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams.build()))
            .build()

        // The outcome arrives later in purchaseListener, not as a return value here.
        billingClient?.launchBillingFlow(activity, billingFlowParams)
    }

    // ─────────────────────────────────────────────
    // ╔══════════════════════════════════╗
    // ║        HELPER UTILITIES          ║
    // ╚══════════════════════════════════╝
    // ─────────────────────────────────────────────

    private fun buildProductDetailsParams(
        productIds: List<String>,
        productType: String
    ): QueryProductDetailsParams = QueryProductDetailsParams.newBuilder()
        .setProductList(
            productIds.map { productId ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(productType)
                    .build()
            }
        )
        .build()

    private fun buildPurchasesParams(productType: String): QueryPurchasesParams =
        QueryPurchasesParams.newBuilder()
            .setProductType(productType)
            .build()

    /** Sort products by a fixed display order: removeads → sub12 → sub3. */
    private fun sortByDisplayOrder(
        list: List<ProductDetails>
    ): MutableList<ProductDetails> {
        val order = listOf(
            "com.mobi.eup.easyenglish.removeads",
            "com.mobi.eup.easyenglish.sub12",
            "com.mobi.eup.easyenglish.sub3"
        )
        // Ids matching none of the prefixes get index -1 and sort first; startsWith keeps suffixed
        // ids like sub3_20 in their base slot.
        return list.sortedBy { pd ->
            order.indexOfFirst { pd.productId.startsWith(it) }
        }.toMutableList()
    }

    private fun logUnfetchedProducts(result: QueryProductDetailsResult) {
        // Logs only when some requested ids were not returned, such as a discounted id with no
        // Play product.
        if (result.unfetchedProductList.isEmpty()) return
        Log.d(
            "BillingRepository",
            "Unfetched products: ${result.unfetchedProductList.map { "${it.productId}=${it.statusCode}" }}"
        )
    }

    // ─────────────────────────────────────────────
    // ╔══════════════════════════════════╗
    // ║   AUTO-SALE (LOCAL FALLBACK)     ║
    // ╚══════════════════════════════════╝
    // ─────────────────────────────────────────────

    private fun getPercentSale(preferenceHelper: PreferenceHelper): Int {
        preferenceHelper.numAutoSale
        return 30
    }

    /**
     * Fetches the sale-off configuration from the backend API and returns a
     * [SaleOffObject]. Falls back to an auto-generated local sale window when
     * the API fails or no active API-side sale exists.
     *
     * Blocks the calling thread; called from [scope].
     */
    private fun getSaleObjectFromApi(): SaleOffObject? {
        // Stays null when the request fails or throws, which lets the local fallback below decide
        // the result.
        var saleOffObject: SaleOffObject? = null

        // ── 1. Resolve request language ──────────────────────────────────────
        val lang: String = preferenceHelper.currentLanguageCode.let { code ->
            if (code != null && code in listOf("ko", "vi", "zh-CN", "zh-TW")) code else "en"
        }

        // ── 2. Fetch from backend ────────────────────────────────────────────
        val client  = OkHttpClient()
        // The language is limited to ko, vi, zh-CN and zh-TW; any other code, or null, sends en.
        val request = Request.Builder()
            .url("https://api.sale-service.example/api/sale?version=android&lang=$lang")
            .build()

        try {
            // Synchronous call; must not run on the main thread, which the IO scope ensures.
            val response = client.newCall(request).execute()
            if (response.isSuccessful && response.body != null) {
                val gson = Gson()
                // An empty body string is parsed as an empty JSON object instead of failing.
                saleOffObject = gson.fromJson(
                    response.body?.string() ?: "{}",
                    SaleOffObject::class.java
                )
                // Normalise link protocol
                saleOffObject.link?.takeIf { it.isNotEmpty() && !it.contains("http") }
                    ?.let { saleOffObject?.link = "https:${saleOffObject?.link}" }
                // Populate salePackages when backend only returns a single discount %
                if (saleOffObject.isSale && saleOffObject.salePackage.isNullOrEmpty()
                    && (saleOffObject.sale ?: 0) > 0
                ) {
                    // Example: isSale with sale 25 and no packages gives 3_months, 1_year and
                    // forever packages each at 25, so querySkuDetails sees a package list.
                    saleOffObject.salePackage = arrayListOf<SaleOffObject.SalePackage?>(
                        SaleOffObject.SalePackage("3_months", "" + saleOffObject.sale),
                        SaleOffObject.SalePackage("1_year",   "" + saleOffObject.sale),
                        SaleOffObject.SalePackage("forever",  "" + saleOffObject.sale)
                    )
                } else if (!saleOffObject.isSale) {
                    // A non-sale answer ends with an empty package list, so no stale packages are
                    // priced.
                    saleOffObject.salePackage = ArrayList()
                }
            }
        } catch (e: IOException)        { e.printStackTrace() }
        catch (e: JsonSyntaxException)  { e.printStackTrace() }
        catch (e: Throwable)            { e.printStackTrace() }

        // ── 3. Return the API sale if it is active ───────────────────────────
        if (saleOffObject?.isSale == true) return saleOffObject

        // ── 4. Local auto-sale fallback ──────────────────────────────────────
        val autoSaleDuration = 4        // hours the auto-sale window stays open
        val timeTriggerAutoSale = preferenceHelper.getTimeTriggerAutoSale()
        val dateFormatPattern   = "yyyy-MM-dd HH:mm:ss"
        val dateFormat          = SimpleDateFormat(dateFormatPattern)

        // A trigger of 0 or less means no auto-sale is scheduled; once the trigger time has
        // passed, the start is stored as the current time.
        if (timeTriggerAutoSale > 0L && System.currentTimeMillis() >= timeTriggerAutoSale) {
            preferenceHelper.setTimeStartAutoSale(dateFormat.format(Calendar.getInstance().time))
        }

        // A missing start is treated as empty, which skips the local sale.
        val timeStartAutoSale = preferenceHelper.getTimeStartAutoSale().orEmpty()

        if (timeStartAutoSale.isNotEmpty()) {
            try {
                // A parse that returns null ends the fallback and returns the API object, which
                // may be null.
                val startDate = dateFormat.parse(timeStartAutoSale) ?: return saleOffObject
                val calendar  = Calendar.getInstance().also {
                    it.time = startDate
                    // Example: a start of 10:00 gives an end of 14:00; a call at 13:59 builds the
                    // sale, a call at 14:00 does not.
                    it.add(Calendar.HOUR, autoSaleDuration)
                }
                val endDate = calendar.time
                if (Calendar.getInstance().time.before(endDate)) {
                    val percentSale = getPercentSale(preferenceHelper)
                    val packages = ArrayList<SaleOffObject.SalePackage>()
                    val specialDiscountTitle = context.getString(R.string.special_discount)
                    val discount50ForYou     = context.getString(R.string.discount_50_for_you)
                    // The formatted message inserts the percent, and the end time is stored in the
                    // same pattern as the start.
                    saleOffObject = SaleOffObject(
                        preferenceHelper.currentLanguageCode, percentSale, "",
                        specialDiscountTitle,
                        discount50ForYou.format("$percentSale"),
                        "", 1,
                        timeStartAutoSale,
                        dateFormat.format(endDate),
                        null, packages
                    )
                    // The packages list is the one passed to the constructor, so it is filled and
                    // then set again as salePackage.
                    if (saleOffObject.isSale == true) {
                        packages.add(SaleOffObject.SalePackage("3_months", "" + percentSale))
                        packages.add(SaleOffObject.SalePackage("1_year",   "" + percentSale))
                        packages.add(SaleOffObject.SalePackage("forever",  "" + percentSale))
                        saleOffObject.salePackage = packages
                    } else {
                        saleOffObject.salePackage = ArrayList()
                    }
                }
            } catch (e: ParseException) { e.printStackTrace() }
        }

        // Outside the window this is the API result, a non-sale object or null.
        return saleOffObject
    }

    /**
     * Resets the cached sale data and re-queries prices.
     */
    fun reloadSaleData() {
        // Clearing runs inside the coroutine, and querySkuDetails then launches its own coroutine
        // that fetches the sale again.
        scope.launch {
            saleObject = null
            querySkuDetails()
        }
    }
}
