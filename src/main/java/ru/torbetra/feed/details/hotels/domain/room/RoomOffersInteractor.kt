package ru.torbetra.feed.details.hotels.domain.room

import ru.torbetra.feed.details.hotels.domain.filter.FilterState
import ru.torbetra.feed.details.hotels.domain.hotel.models.RoomOffer
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

// Keeps only matching reservation offers; room offers left with none are dropped.
fun List<RoomOffer>.filter(
    filterState: FilterState
): List<RoomOffer> {

    // A room with offers [a, b] where the filter keeps only b is copied with [b]. If nothing
    // passes, toNonEmptyListOrNull gives null and the elvis returns from the outer lambda before
    // copy runs, so that room is dropped.
    return mapNotNull { roomOffer ->
        roomOffer.copy(
            reservationOffers = roomOffer.reservationOffers.mapNotNull { reservationOffer ->
                reservationOffer.takeIf(filterState::filter)
            }.toNonEmptyListOrNull() ?: return@mapNotNull null
        )
    }
}
