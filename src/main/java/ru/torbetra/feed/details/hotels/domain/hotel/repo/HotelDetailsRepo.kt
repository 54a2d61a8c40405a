/*
 * Defines the suspending lookup of one hotel's details by id, which yields either the details or a
 * CommonError.
 */
package ru.torbetra.feed.details.hotels.domain.hotel.repo

import ru.torbetra.feed.details.hotels.domain.hotel.models.HotelDetails
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.utils.Either

interface HotelDetailsRepo {

    suspend fun getDetails(
        hotelId: String,
    ): Either<HotelDetails, CommonError>
}
