/*
 * Contract for loading a hotel's story payload: success in Left, HotelStoryPayloadError in Right.
 */
package ru.torbetra.feed.hotel_stories.domain

import ru.torbetra.foundation.utils.Either

interface HotelStoryPayloadRepo {

    suspend fun getStoryPayload(geoId: String): Either<HotelStoryPayload, HotelStoryPayloadError>
}
