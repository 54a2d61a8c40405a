/*
 * Models a nearby-dates row for a transport product with at least one date item, but with no fixed
 * style and no extra text.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates

import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.ListItem

data class TransportFeedNearbyDatesListItem(
    val transport: Product.Transport,
    val nearbyDates: TransportFeedNearbyDates,
    val dateItems: NonEmptyList<TransportFeedNearbyDateItem>,
) : ListItem {

    /** One nearby dates list stands in a transport's feed */
    val id: Any get() = transport
}
