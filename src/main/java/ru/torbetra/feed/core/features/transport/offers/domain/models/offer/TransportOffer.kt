/*
 * Declares the contract shared by all transport offers, tying route, segment, variant and carrier
 * types so each segment's carrier matches the offer's.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.properties.TransportOfferProperties
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TransportRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TransportOfferVariant

/**
 * Общие свойства для всех предложений
 */
sealed interface TransportOffer<
        ROUTE : TransportRoute<SEGMENT>,
        SEGMENT : Segment<*, *, *, *, CARRIER>,
        OFFER_VARIANT : TransportOfferVariant<*>,
        CARRIER : TransportCarrier,
        > : TransportOfferProperties<ROUTE, SEGMENT, OFFER_VARIANT, CARRIER> {

    /**
     * Доступен ли для покупки
     */
    val isSellable: Boolean

    /**
     * Returns the offer typed as a SellableTransportOffer; each implementation defines the result.
     */
    fun asSellable(): SellableTransportOffer<*, *, *, *>?

}
