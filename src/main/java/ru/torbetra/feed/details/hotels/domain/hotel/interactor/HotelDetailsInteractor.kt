/*
 * Declares two suspending loads for one hotel, each yielding either the requested model or a
 * CommonError; neither call takes an id.
 */
package ru.torbetra.feed.details.hotels.domain.hotel.interactor

import ru.torbetra.feed.details.hotels.domain.hotel.models.HotelDetails
import ru.torbetra.feed.hotel_reviews.domain.model.HotelDetailedRating
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.utils.Either

interface HotelDetailsInteractor {
    suspend fun loadDetails(): Either<HotelDetails, CommonError>
    suspend fun loadDetailedRating(): Either<HotelDetailedRating, CommonError>
}
