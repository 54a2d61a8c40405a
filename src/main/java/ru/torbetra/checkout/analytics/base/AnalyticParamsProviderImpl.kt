/*
 * Derives every analytics value from the cached cart on each property read, with nothing cached in
 * this class, so consecutive reads each block on the repository again. Everything beyond the cart
 * ID comes from the first cart item's offer pack, while the extra parameters come from the
 * solution config instead.
 */
package ru.torbetra.checkout.analytics.base

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import ru.torbetra.foundation.utils.leftOrNull
import ru.torbetra.checkout.analytics.base.mapper.PurchaseFlowMapper
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.cart.Cart
import ru.torbetra.checkout.core.domain.models.offer.OfferDetails
import ru.torbetra.checkout.core.domain.models.offer.OfferPack
import ru.torbetra.checkout.core.domain.models.offer.transport.Destination
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.core.domain.repo.CartRepo
import ru.torbetra.checkout.solution.CheckoutSolutionConfig
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

import timber.log.Timber

internal class AnalyticParamsProviderImpl @Inject constructor(
    private val cartRepo: CartRepo,
    private val purchaseFlowMapper: PurchaseFlowMapper,
    private val solutionConfig: CheckoutSolutionConfig,
) : AnalyticParamsProvider {

    // Blocks until the cached cart is read; failures are logged and yield null
    private val cart: Cart?
        get() = runCatching { runBlocking { cartRepo.getCachedCart().leftOrNull } }
            .onFailure(Timber::d)
            .getOrNull()

    override val cartId: Cart.Id?
        get() = cart?.id

    /**
     * Only the first item counts; a missing or empty cart gives null and every dependent value
     * falls back.
     */
    private val offerPack: OfferPack?
        get() = cart?.items?.firstOrNull()?.offerPack

    override val product: Product?
        get() = offerPack?.product

    /**
     * Defaults to Payment when the offer pack or its payment options are absent.
     */
    override val purchaseFlow: PurchaseFlow
        get() = offerPack?.availablePaymentOptions?.let { purchaseFlowMapper.map(it) }
            ?: PurchaseFlow.Payment

    override val ageTypeCountsMap: Map<VoyagerSlot.AgeType, Int>
        get() {
            // Example: slots with age types adult, adult, child give {adult=2, child=1}; age types
            // without a slot get no key rather than zero.
            return offerPack
                ?.voyagerSlots
                ?.groupBy { it.types.ageType }
                ?.mapValues { it.value.count() }
                ?: emptyMap()
        }

    /**
     * Offer details that are not transport give null here and for arrival.
     */
    override val departure: Destination?
        get() = (offerPack?.offerDetails as? OfferDetails.Transport)?.transportOffer?.departure

    override val arrival: Destination?
        get() = (offerPack?.offerDetails as? OfferDetails.Transport)?.transportOffer?.arrival

    /**
     * Keys are wrappers whose value string becomes the map key; if two share a value, the later
     * entry wins.
     */
    override val mtpParams: Map<String, AnalyticsParam>
        get() = solutionConfig.mptConfig?.extraAnalyticsParams?.mapKeys { it.key.value }
            ?: emptyMap()
}
