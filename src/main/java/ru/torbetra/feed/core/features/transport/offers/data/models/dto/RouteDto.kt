/*
 * Holds one route as an id, a non-empty list of segments of any transport kind, and a possibly
 * empty list of transfers.
 */
package ru.torbetra.feed.core.features.transport.offers.data.models.dto

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Transfer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal data class RouteDto(
    val id: String,
    val segments: NonEmptyList<Segment<*, *, *, *, *>>,
    val transfers: List<Transfer>,
)
