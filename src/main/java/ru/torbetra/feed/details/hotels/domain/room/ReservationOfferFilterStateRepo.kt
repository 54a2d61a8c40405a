/*
 * Exposes the filter state for given search parameters as a Flow. It is changed through update,
 * which applies a function mapping the current state to a new one.
 */
package ru.torbetra.feed.details.hotels.domain.room

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams
import ru.torbetra.feed.details.hotels.domain.filter.FilterState

interface ReservationOfferFilterStateRepo {

    fun get(
        searchParams: HotelDetailsSearchParams
    ): Flow<FilterState?>

    fun update(
        reducer: (FilterState) -> FilterState
    )
}
