/*
 * Pairs a sellable offer of one transport kind with an optional variant of it. The sealed
 * hierarchy has exactly Avia, Bus and Train cases, so a when over it needs no else branch.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.BusOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTransportOfferVariant

/**
 * Общие свойства для трех видов предложений
 */
sealed interface TransportOfferWithSellableVariant<
        out OFFER : SellableTransportOffer<*, *, OFFER_VARIANT, *>,
        OFFER_VARIANT : SellableTransportOfferVariant,
        > {

    /**
     * Covariant type parameters let any case stand where a wider offer type is expected.
     */
    val offer: OFFER

    /**
     * Null means no variant is paired with the offer.
     */
    val offerVariant: OFFER_VARIANT?

    data class Avia(
        override val offer: AviaOffer,
        override val offerVariant: AviaOfferVariant?,
    ) : TransportOfferWithSellableVariant<AviaOffer, AviaOfferVariant>

    data class Bus(
        override val offer: BusOffer,
        override val offerVariant: BusOfferVariant?,
    ) : TransportOfferWithSellableVariant<BusOffer, BusOfferVariant>

    /**
     * Train takes SellableTrainOffer and SellableTrainOfferVariant, while Avia and Bus take their
     * plain offer types.
     */
    data class Train(
        override val offer: SellableTrainOffer,
        override val offerVariant: SellableTrainOfferVariant?,
    ) : TransportOfferWithSellableVariant<SellableTrainOffer, SellableTrainOfferVariant>
}
