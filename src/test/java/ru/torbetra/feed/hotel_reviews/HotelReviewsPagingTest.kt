/*
 * Runs the real reviews repository, response mappers and interactor against a fake
 * HotelReviewsApi. The fake logs every getReviews call and answers each one with ten identical
 * reviews out of a total of 25. The test first asks for page 0 in newest-first order, then selects
 * a topic, then asks for page 2 sorted by ascending rating. It checks the exact query each request
 * became, the hasMore flag, and how one review's content is mapped. The order of the steps
 * matters, because the topic is held by the interactor and shows up only in requests made after it
 * is selected.
 */
package ru.torbetra.feed.hotel_reviews

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.feed.hotel_reviews.data.api.HotelReviewsApi
import ru.torbetra.feed.hotel_reviews.data.api.response.HotelDetailedRatingResponse
import ru.torbetra.feed.hotel_reviews.data.api.response.HotelReviewsResponse
import ru.torbetra.feed.hotel_reviews.data.mappers.HotelDetailedRatingResponseMapperImpl
import ru.torbetra.feed.hotel_reviews.data.mappers.HotelRatingColorMapper
import ru.torbetra.feed.hotel_reviews.data.mappers.HotelReviewsResponseMapperImpl
import ru.torbetra.feed.hotel_reviews.data.repo.HotelReviewsRepoImpl
import ru.torbetra.feed.hotel_reviews.domain.interactor.HotelReviewsInteractorImpl
import ru.torbetra.feed.hotel_reviews.domain.model.HotelBookingReview
import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewsSorting
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapperImpl
import ru.torbetra.foundation.formatters.ZonedDateTimeParserImpl
import ru.torbetra.foundation.utils.Either

class HotelReviewsPagingTest {

    /**
     * Fake HTTP API; the paging path never needs the detailed rating, so getDetailedRating throws
     * if it is called.
     */
    private class ReviewsApi : HotelReviewsApi {
        val requests = mutableListOf<String>()

        override suspend fun getDetailedRating(hotelId: String): HotelDetailedRatingResponse = error("not called")

        override suspend fun getReviews(
            hotelId: String, limit: Int, offset: Int, sort: String, order: String, partners: String?, topics: String?,
        ): HotelReviewsResponse {
            // Each call becomes one line holding every query value, topics included even when it
            // is null, so whole requests can be compared.
            requests += "$hotelId limit=$limit offset=$offset sort=$sort order=$order topics=$topics"
            val review = HotelReviewsResponse.Review(
                id = "r$offset",
                summaryRating = 9.0,
                summaryRatingColor = "RATING_COLOR_VERY_HIGH",
                texts = listOf(
                    HotelReviewsResponse.Review.Text("pros", "quiet"),
                    HotelReviewsResponse.Review.Text("cons", "small room"),
                ),
                dateTime = "2024-02-20T10:00:00+03:00",
                author = HotelReviewsResponse.Review.User("Anna"),
                roomName = HotelReviewsResponse.Review.RoomName("Standard"),
                source = HotelReviewsResponse.Review.Source("tutu"),
                trip = HotelReviewsResponse.Review.Trip(HotelReviewsResponse.Review.Trip.Kind("Rest"), null),
            )
            val topic = HotelReviewsResponse.Topic("t1", "Breakfast", HotelReviewsResponse.Topic.FilterParams(false))
            // The answer is the same ten reviews whatever the offset; only totalCount of 25 says
            // how many reviews exist.
            return HotelReviewsResponse(reviews = List(10) { review }, totalCount = 25, topics = listOf(topic))
        }
    }

    @Test
    fun `reviews load page by page with the chosen sorting and topic, until the last page`() = runBlocking {
        val api = ReviewsApi()
        val colorMapper = HotelRatingColorMapper()
        // The repository gets the real mappers, so the assertions cover the mapping of the
        // response into domain models as well.
        val repo = HotelReviewsRepoImpl(
            api,
            HotelDetailedRatingResponseMapperImpl(colorMapper),
            HotelReviewsResponseMapperImpl(ZonedDateTimeParserImpl(), colorMapper),
            CommonErrorMapperImpl(),
        )
        val interactor = HotelReviewsInteractorImpl(repo)

        // Page 0 with NEWEST becomes offset 0, sort postedAt and order desc, with no topic yet.
        val first = interactor.getReviews("777", page = 0, sorting = HotelReviewsSorting.NEWEST)
        // Stores topic t1 in the interactor, and the next request sends it as topics.
        interactor.selectTopicFilter("t1")
        // Page 2 with a page size of 10 gives offset 20, and RATING_ASC becomes sort rating with
        // order asc.
        val third = interactor.getReviews("777", page = 2, sorting = HotelReviewsSorting.RATING_ASC)

        assertEquals(
            listOf(
                "777 limit=10 offset=0 sort=postedAt order=desc topics=null",
                "777 limit=10 offset=20 sort=rating order=asc topics=t1",
            ),
            api.requests,
        )
        val firstPage = (first as Either.Left).value
        // The first page covers reviews 0 to 9 of 25, so more pages remain.
        assertEquals(true, firstPage.hasMore)
        // The content joins trip kind and room name with " · " and takes pros and cons from the
        // texts by their keys; the last field stays null.
        assertEquals(HotelBookingReview.Content("Rest · Standard", "quiet", "small room", null), firstPage.reviews.first().content)
        // Page 2 starts at offset 20 of 25 reviews, so it is the last page and hasMore is false.
        assertEquals(false, (third as Either.Left).value.hasMore)
    }
}
