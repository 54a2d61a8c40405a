/*
 * Fetches the story payload for a geo id and packs its fields into a string map used to post a
 * story. Success goes in Left and errors in Right. A missing order hash is reported as the user
 * not meeting the requirements. Any thrown failure other than cancellation is mapped to a common error.
 */
package ru.torbetra.feed.hotel_stories.data

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayload
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayloadError
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayloadRepo
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper
import ru.torbetra.foundation.utils.Either

class HotelStoryPayloadRepoImpl @Inject constructor(
    private val api: HotelStoriesApi,
    private val commonErrorMapper: CommonErrorMapper,
) : HotelStoryPayloadRepo {
    override suspend fun getStoryPayload(geoId: String): Either<HotelStoryPayload, HotelStoryPayloadError> =
        try {
            val storyPayloadApiModel = api.getStoryPayload(geoId)
            // Without an order hash the user cannot post a story
            val orderIdHash = storyPayloadApiModel.orderIdHash.value
                ?: return Either.Right(HotelStoryPayloadError.UserDoesNotMeetUgcRequirements)
            // The keys are fixed strings, and every other missing field becomes an empty string,
            // so the map always holds five entries.
            Either.Left(
                HotelStoryPayload(
                    value = mapOf(
                        "storyTitle" to (storyPayloadApiModel.storyName.value ?: ""),
                        "orderIdHash" to orderIdHash,
                        "hotelId" to (storyPayloadApiModel.hotelId.value ?: ""),
                        "hotelName" to (storyPayloadApiModel.hotelName.value ?: ""),
                        "userIdHash" to (storyPayloadApiModel.userIdHash.value ?: ""),
                    )
                )
            )
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            // Network or parsing failures are wrapped as Common, kept apart from the eligibility
            // case above.
            Either.Right(
                HotelStoryPayloadError.Common(
                    error = commonErrorMapper.map(error)
                )
            )
        }
}
