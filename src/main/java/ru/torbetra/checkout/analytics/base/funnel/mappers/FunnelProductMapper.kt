/*
 * Maps the checkout's product and transport type to the funnel product.
 */
package ru.torbetra.checkout.analytics.base.funnel.mappers

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.funnel.models.FunnelProduct
import ru.torbetra.checkout.core.domain.models.offer.transport.Transport
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Holds two exhaustive mappings onto FunnelProduct: one from the app's Product and one from a
 * transport offer's type.
 */
@ScreenScope
internal class FunnelProductMapper @Inject constructor() {

    /**
     * Product has no case that maps to ELECTRIC_TRAIN, so only mapTransportType can return it.
     */
    fun mapProduct(product: Product): FunnelProduct =
        when (product) {
            Product.Hotels -> FunnelProduct.HOTELS
            Product.Transport.Train -> FunnelProduct.TRAIN
            Product.Transport.Avia -> FunnelProduct.AVIA
            Product.Transport.Bus -> FunnelProduct.BUS
        }

    /**
     * There is no else branch, so a new Transport.Type value must be mapped here before the code
     * compiles.
     */
    fun mapTransportType(transportType: Transport.Type): FunnelProduct =
        when (transportType) {
            Transport.Type.TRAIN -> FunnelProduct.TRAIN
            // PLANE is reported as AVIA, which is sent as "avia".
            Transport.Type.PLANE -> FunnelProduct.AVIA
            Transport.Type.BUS -> FunnelProduct.BUS
            Transport.Type.ELECTRIC_TRAIN -> FunnelProduct.ELECTRIC_TRAIN
        }
}
