/*
 * Defines the suspending lookup of room offers for given search parameters, which yields either
 * the offer list or a CommonError. forceLoad defaults to false, so callers must ask for a forced
 * load explicitly.
 */
package ru.torbetra.feed.details.hotels.domain.hotel.repo

import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams
import ru.torbetra.feed.details.hotels.domain.hotel.models.RoomOffer
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.utils.Either

interface RoomOffersRepo {

    suspend fun get(
        searchParams: HotelDetailsSearchParams,
        forceLoad: Boolean = false
    ): Either<List<RoomOffer>, CommonError>
}
