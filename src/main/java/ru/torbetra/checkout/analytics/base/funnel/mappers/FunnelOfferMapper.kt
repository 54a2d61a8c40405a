/*
 * Maps each order pack of a paid cart to a funnel offer: a hotel goes to its own place, a
 * transport offer to its arrival point.
 */
package ru.torbetra.checkout.analytics.base.funnel.mappers

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.funnel.models.FunnelOffer
import ru.torbetra.checkout.analytics.base.funnel.models.FunnelProduct
import ru.torbetra.checkout.domain.payment_success.models.OrderPackData
import ru.torbetra.checkout.domain.payment_success.models.OrderedCart
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Builds the funnel offers of a paid cart by combining three mappers: product, destination and
 * voyager counts. The price is taken over from each order pack unchanged.
 */
@ScreenScope
internal class FunnelOfferMapper @Inject constructor(
    private val productMapper: FunnelProductMapper,
    private val destinationMapper: FunnelDestinationMapper,
    private val voyagersMapper: FunnelVoyagersMapper,
) {

    /**
     * Gives one offer per order pack, in the cart's order, so an empty cart gives an empty list.
     * The when has no else, so a new OrderPackData case will not compile until it gets a branch
     * here. A hotel's product is always HOTELS, while a transport offer's product comes from its
     * transport type; for example, PLANE gives AVIA.
     */
    fun mapOrderedCart(orderedCart: OrderedCart): List<FunnelOffer> =
        orderedCart.orderPackDataItems.map { orderPackData ->
            when (orderPackData) {
                is OrderPackData.Accommodation -> FunnelOffer(
                    product = FunnelProduct.HOTELS,
                    destination = destinationMapper.map(orderPackData.accommodation.geoInfo),
                    voyagers = voyagersMapper.mapFromVoyagerSlots(orderPackData.voyagerSlots),
                    detailedPrice = orderPackData.orderDetailedPrice,
                )

                is OrderPackData.TransportOffer -> FunnelOffer(
                    product = productMapper.mapTransportType(orderPackData.transportOffer.transportType),
                    destination = destinationMapper.map(orderPackData.transportOffer.arrival.geoInfo),
                    voyagers = voyagersMapper.mapFromVoyagerSlots(orderPackData.voyagerSlots),
                    detailedPrice = orderPackData.orderDetailedPrice,
                )
            }
        }
}
