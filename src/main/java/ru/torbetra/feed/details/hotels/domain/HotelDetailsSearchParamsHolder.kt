/*
 * Shared, observable store of the current hotel search parameters, replaced as a whole through
 * set.
 */
package ru.torbetra.feed.details.hotels.domain

import kotlinx.coroutines.flow.StateFlow

interface HotelDetailsSearchParamsHolder {

    val stateFlow: StateFlow<HotelDetailsSearchParams>

    fun set(searchParams: HotelDetailsSearchParams)
}
