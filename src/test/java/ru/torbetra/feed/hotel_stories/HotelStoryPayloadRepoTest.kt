/*
 * Checks the three outcomes of HotelStoryPayloadRepoImpl.getStoryPayload over a test API that
 * answers with a given payload. A guest with an order hash gets Either.Left holding the payload as
 * a key-value map. An empty order hash gives Either.Right with UserDoesNotMeetUgcRequirements. An
 * IOException thrown by the API comes back as Either.Right with the common NO_INTERNET error
 * instead of being thrown. In this Either the success is on the left and the error on the right.
 */
package ru.torbetra.feed.hotel_stories

import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.feed.hotel_stories.data.HotelStoriesApi
import ru.torbetra.feed.hotel_stories.data.HotelStoriesConfigResponseApiModel
import ru.torbetra.feed.hotel_stories.data.HotelStoriesResponseApiModel
import ru.torbetra.feed.hotel_stories.data.HotelStoryPayloadRepoImpl
import ru.torbetra.feed.hotel_stories.data.HotelStoryPayloadResponseApiModel
import ru.torbetra.feed.hotel_stories.data.NullableEmptyStringApiModel
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayload
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayloadError
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapperImpl
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.utils.Either

class HotelStoryPayloadRepoTest {

    /**
     * The lambda runs again on every getStoryPayload call, so a lambda that throws makes that call
     * fail. The other two endpoints throw through error(), so any call to them fails the test.
     */
    private class PayloadApi(private val payload: () -> HotelStoryPayloadResponseApiModel) : HotelStoriesApi {
        /**
         * Records each geoId in call order, so the test can check that the repo made exactly one
         * call and passed the geoId on unchanged.
         */
        val askedGeoIds = mutableListOf<String>()
        override suspend fun getStoriesConfig(): HotelStoriesConfigResponseApiModel = error("not called")
        override suspend fun getStoryFeeds(geoId: String): HotelStoriesResponseApiModel = error("not called")
        override suspend fun getStoryPayload(geoId: String): HotelStoryPayloadResponseApiModel {
            askedGeoIds += geoId
            return payload()
        }
    }

    /**
     * Only the order hash varies between cases. storyName is null here, and the expected map shows
     * it as "storyTitle" with an empty string.
     */
    private fun payload(orderIdHash: String?) = HotelStoryPayloadResponseApiModel(
        hotelId = NullableEmptyStringApiModel("777"),
        hotelName = NullableEmptyStringApiModel("Hotel Moscow"),
        orderIdHash = NullableEmptyStringApiModel(orderIdHash),
        storyName = NullableEmptyStringApiModel(null),
        userIdHash = NullableEmptyStringApiModel("u1"),
    )

    @Test
    fun `the story entry gets the payload for a guest with an order, and the requirements screen or an error otherwise`() = runBlocking {
        val api = PayloadApi { payload(orderIdHash = "o42") }
        val result = HotelStoryPayloadRepoImpl(api, CommonErrorMapperImpl()).getStoryPayload("777")

        // Exactly one request, carrying the same geoId that was passed to getStoryPayload.
        assertEquals(listOf("777"), api.askedGeoIds)
        assertEquals(
            Either.Left<HotelStoryPayload, HotelStoryPayloadError>(
                HotelStoryPayload(
                    mapOf(
                        "storyTitle" to "",
                        "orderIdHash" to "o42",
                        "hotelId" to "777",
                        "hotelName" to "Hotel Moscow",
                        "userIdHash" to "u1",
                    )
                )
            ),
            result,
        )

        // An empty order hash is not a transport error: the repo answers with the requirements
        // outcome.
        val noOrder = HotelStoryPayloadRepoImpl(PayloadApi { payload(orderIdHash = "") }, CommonErrorMapperImpl())
        assertEquals(Either.Right<HotelStoryPayload, HotelStoryPayloadError>(HotelStoryPayloadError.UserDoesNotMeetUgcRequirements), noOrder.getStoryPayload("777"))

        // The exception is turned into Common(NO_INTERNET) by CommonErrorMapperImpl, and
        // getStoryPayload returns it as a value.
        val offline = HotelStoryPayloadRepoImpl(PayloadApi { throw IOException("offline") }, CommonErrorMapperImpl())
        assertEquals(Either.Right<HotelStoryPayload, HotelStoryPayloadError>(HotelStoryPayloadError.Common(CommonError.NO_INTERNET)), offline.getStoryPayload("777"))
    }
}
