/*
 * Wraps a sellable train offer as one trip segment with a bought flag, passing through its
 * variants, services, directness and gender-coupe flag.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TrainRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTrainOfferVariant
import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class MtpSegmentTrainOffer(
    override val origin: SellableTrainOffer,
    override val hasBought: Boolean,
) : MtpSegmentOffer<SellableTrainOffer, TrainRoute, SellableTrainOfferVariant>(origin, hasBought) {

    /**
     * Returns a copy instead of changing this instance, so only the flag differs and the wrapped
     * offer is shared.
     */
    override fun changeBoughtStatus(
        hasBought: Boolean,
    ): MtpSegmentOffer<SellableTrainOffer, TrainRoute, SellableTrainOfferVariant> =
        copy(hasBought = hasBought)

    /**
     * Uses the offer's total seat count rather than one variant's count.
     */
    override val seatsCount: Int
        get() = origin.totalSeatsCount

    val variants: NonEmptyList<SellableTrainOfferVariant>
        get() = origin.variants

    val uniqueTrainServices: Set<SegmentConditions.Train.Service>
        get() = origin.uniqueTrainServices

    val isDirect: Boolean
        get() = origin.isDirect()

    val hasGenderCoupe: Boolean
        get() = origin.hasGenderCoupe
}
