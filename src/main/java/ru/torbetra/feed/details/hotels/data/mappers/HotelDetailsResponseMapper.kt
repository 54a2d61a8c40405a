/*
 * Turns the hotel details response of the API into the domain's HotelDetails.
 */
package ru.torbetra.feed.details.hotels.data.mappers

import ru.torbetra.feed.details.hotels.data.api.models.response.HotelDetailsApiModel
import ru.torbetra.feed.details.hotels.domain.hotel.models.HotelDetails

internal interface HotelDetailsResponseMapper {
    fun map(response: HotelDetailsApiModel): HotelDetails
}
