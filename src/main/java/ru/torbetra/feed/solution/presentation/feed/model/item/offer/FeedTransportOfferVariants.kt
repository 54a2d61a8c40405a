/*
 * Groups an offer's variant items with the direction they are laid out in.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.offer

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TransportOfferVariant

/**
 * The out projection lets items for different subtypes of Variant share one list.
 */
data class FeedTransportOfferVariants<Variant : TransportOfferVariant<*>>(
    val list: ImmutableList<FeedTransportOfferVariantItemV2<out Variant>>,
    val representation: Representation,
) {
    enum class Representation {
        Horizontal,
        Vertical,
    }
}
