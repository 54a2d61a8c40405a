/*
 * Maps a checkout order to the analytics product enum and maps a transport order to the foundation
 * transport product.
 */
package ru.torbetra.checkout.integration.domain.mappers

import javax.inject.Inject
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.checkout.core.domain.models.order.Order
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CheckoutProductMapper @Inject constructor() {

    /**
     * Combo orders are reported to analytics as EMP, and hotel orders as HOTELS.
     */
    fun mapToAnalyticsProduct(order: Order): AnalyticProduct {
        return when (order) {
            is Order.Hotel -> AnalyticProduct.HOTELS
            is Order.Transport.Train -> AnalyticProduct.TRAIN
            is Order.Transport.Plane -> AnalyticProduct.AVIA
            is Order.Transport.Bus -> AnalyticProduct.BUS
            is Order.Combo -> AnalyticProduct.EMP
        }
    }

    /**
     * Takes only Order.Transport, so its when needs no Hotel or Combo branch and has three cases.
     */
    fun mapToTransportProduct(order: Order.Transport) = when (order) {
        is Order.Transport.Train -> Product.Transport.Train
        is Order.Transport.Plane -> Product.Transport.Avia
        is Order.Transport.Bus -> Product.Transport.Bus
    }
}
