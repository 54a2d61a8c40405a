/*
 * Declares the analytics context read from a checkout: cart ID, product, purchase flow, passenger
 * counts by age, route ends and extra parameters.
 */
package ru.torbetra.checkout.analytics.base

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.cart.Cart
import ru.torbetra.checkout.core.domain.models.offer.transport.Destination
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

public interface AnalyticParamsProvider {
    public val cartId: Cart.Id?
    public val product: Product?
    public val purchaseFlow: PurchaseFlow
    public val ageTypeCountsMap: Map<VoyagerSlot.AgeType, Int>
    public val departure: Destination?
    public val arrival: Destination?
    public val mtpParams: Map<String, AnalyticsParam>
}
