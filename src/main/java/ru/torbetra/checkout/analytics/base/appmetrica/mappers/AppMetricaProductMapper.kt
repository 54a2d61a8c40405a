/*
 * Maps the checkout's product, transport type and order kinds to the AppMetrica product value.
 * A combo order has no single product, so it maps to null and no event is sent for it.
 */
package ru.torbetra.checkout.analytics.base.appmetrica.mappers

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaProduct
import ru.torbetra.checkout.core.domain.models.offer.transport.Transport
import ru.torbetra.checkout.core.domain.models.order.Order
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class AppMetricaProductMapper @Inject constructor() {

    fun mapProduct(product: Product): AppMetricaProduct =
        when (product) {
            Product.Hotels -> AppMetricaProduct.HOTELS
            Product.Transport.Train -> AppMetricaProduct.TRAIN
            Product.Transport.Avia -> AppMetricaProduct.AVIA
            Product.Transport.Bus -> AppMetricaProduct.BUS
        }

    fun mapTransportType(transportType: Transport.Type): AppMetricaProduct =
        when (transportType) {
            Transport.Type.TRAIN -> AppMetricaProduct.TRAIN
            Transport.Type.PLANE -> AppMetricaProduct.AVIA
            Transport.Type.BUS -> AppMetricaProduct.BUS
            Transport.Type.ELECTRIC_TRAIN -> AppMetricaProduct.ELECTRIC_TRAIN
        }

    fun mapOrder(order: Order): AppMetricaProduct? =
        when (order) {
            is Order.Hotel -> AppMetricaProduct.HOTELS
            is Order.Transport.Train -> AppMetricaProduct.TRAIN
            is Order.Transport.Plane -> AppMetricaProduct.AVIA
            is Order.Transport.Bus -> AppMetricaProduct.BUS
            is Order.Combo -> null
        }
}
