/*
 * Defines the shared shape of feed list items that show one sale variant of a transport offer,
 * with the variant type as a parameter.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.offer

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TransportOfferVariant
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Вариант продажи в предложении.
 */
internal sealed interface FeedOfferVariantItem<VARIANT : TransportOfferVariant<*>> : ListItem {

    /**
     * Any offer fits here, since all its type parameters are star-projected.
     */
    val offer: TransportOffer<*, *, *, *>
    val variant: VARIANT
}
