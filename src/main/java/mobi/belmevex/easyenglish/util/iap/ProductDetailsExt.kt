package mobi.belmevex.easyenglish.util.iap

import com.android.billingclient.api.ProductDetails

/** The "base plan" offer (no offer id) on a subscription, or null. */
private fun ProductDetails.basePlanOffer(): ProductDetails.SubscriptionOfferDetails? =
    subscriptionOfferDetails?.firstOrNull { it.offerId == null }

/** Last pricing phase of the base plan offer. */
private fun ProductDetails.basePlanPricing(): ProductDetails.PricingPhase? =
    basePlanOffer()?.pricingPhases?.pricingPhaseList?.lastOrNull()

/** Offer token of the base plan offer, or "" when there is none. */
fun ProductDetails.defaultOfferToken(): String = basePlanOffer()?.offerToken ?: ""

/** Formatted price of the one-time offer, else of the base plan, else "". */
fun ProductDetails.displayPrice(): String =
    oneTimePurchaseOfferDetails?.formattedPrice
        ?: basePlanPricing()?.formattedPrice
        ?: ""

/** Raw price in micro-units (1,000,000 = 1 unit of currency). */
fun ProductDetails.priceAmountMicros(): Long =
    oneTimePurchaseOfferDetails?.priceAmountMicros ?: basePlanPricing()?.priceAmountMicros ?: 0L
