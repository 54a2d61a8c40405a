/*
 * Models a nearby-dates row for an empty transport feed in two variants, and each variant sets its
 * own style. Because the style is never passed in, a variant and its style cannot disagree.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates

import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Every variant has at least one date item, since dateItems is a NonEmptyList.
 */
sealed interface TransportEmptyFeedNearbyDatesListItem : ListItem {
    val transport: Product.Transport
    val nearbyDates: TransportFeedNearbyDates
    val style: TransportFeedNearbyDatesItemStyle
    val dateItems: NonEmptyList<TransportFeedNearbyDateItem>

    /**
     * Only this variant carries primary and secondary text next to the dates.
     */
    data class WithBackground(
        override val transport: Product.Transport,
        override val nearbyDates: TransportFeedNearbyDates,
        override val dateItems: NonEmptyList<TransportFeedNearbyDateItem>,
        val primaryText: TextUiModel,
        val secondaryText: TextUiModel,
    ) : TransportEmptyFeedNearbyDatesListItem {
        // Declared in the class body, so it is left out of the data class constructor, copy and
        // equality.
        override val style: TransportFeedNearbyDatesItemStyle = TransportFeedNearbyDatesItemStyle.FILLED
    }

    data class WithoutBackground(
        override val transport: Product.Transport,
        override val nearbyDates: TransportFeedNearbyDates,
        override val dateItems: NonEmptyList<TransportFeedNearbyDateItem>,
    ) : TransportEmptyFeedNearbyDatesListItem {
        override val style: TransportFeedNearbyDatesItemStyle = TransportFeedNearbyDatesItemStyle.WHITE
    }
}
