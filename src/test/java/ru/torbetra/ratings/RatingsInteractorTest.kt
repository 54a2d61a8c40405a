/*
 * Builds the real ratings chain, RatingsInteractorImpl over ReviewsRepoImpl with the avia and bus
 * mappers and a US-locale date formatter. The chain sits on fake APIs that return fixed responses
 * through RxJava Single. Each test calls getReviews with a carrier and blocks for the count and
 * the mapped reviews. It checks how routes are joined, how dates and blank fields are mapped, and
 * which count is kept.
 */
package ru.torbetra.ratings

import io.reactivex.Single
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.ratings.data.ReviewsRepoImpl
import ru.torbetra.ratings.data.api.AviaReviewApi
import ru.torbetra.ratings.data.api.AviaReviewDto
import ru.torbetra.ratings.data.api.AviaReviewsResponse
import ru.torbetra.ratings.data.api.BusReviewApi
import ru.torbetra.ratings.data.api.BusReviewDto
import ru.torbetra.ratings.data.api.BusReviewsData
import ru.torbetra.ratings.data.api.BusReviewsResponse
import ru.torbetra.ratings.data.mappers.AviaReviewMapperImpl
import ru.torbetra.ratings.data.mappers.BusReviewMapperImpl
import ru.torbetra.ratings.data.mappers.ReviewDateFormatterImpl
import ru.torbetra.ratings.domain.RatingsInteractorImpl
import ru.torbetra.ratings.domain.models.AviaCarrier
import ru.torbetra.ratings.domain.models.BusCarrier
import ru.torbetra.ratings.domain.models.Rating

class RatingsInteractorTest {

    /**
     * Answers each route with one review whose from and to carry the route's ids, so the joined
     * list shows which route each review came from.
     */
    private val aviaApi = object : AviaReviewApi {
        override fun getReviews(carrierId: Long, departureId: Long, arrivalId: Long) = Single.just(
            AviaReviewsResponse(
                listOf(AviaReviewDto(4.0, "ok", "From$departureId", "To$arrivalId", "2024-03-05T10:00", "bad date", " ")),
            ),
        )
    }
    /**
     * The server reports 42 reviews but sends only one, whose fields before the date are all null.
     */
    private val busApi = object : BusReviewApi {
        override fun getReviews(carrierId: Long) = Single.just(
            BusReviewsResponse(BusReviewsData(42, listOf(BusReviewDto(null, null, null, null, null, "2024-01-31", "Ann")))),
        )
    }
    /**
     * Locale.US fixes the month names in the expected dates.
     */
    private val formatter = ReviewDateFormatterImpl(Locale.US)
    private val interactor = RatingsInteractorImpl(
        ReviewsRepoImpl(aviaApi, AviaReviewMapperImpl(formatter), busApi, BusReviewMapperImpl(formatter)),
    )
    private val rating = Rating(4.5, Triple(1 to 4.0, 2 to 5.0, 3 to null))

    @Test
    fun aviaReviewsOfAllRoutesAreJoinedAndCounted() {
        val carrier = AviaCarrier(1, "Air", rating, listOf(AviaCarrier.Route(1, 2), AviaCarrier.Route(3, 4)))

        // Two routes make two API calls, and blockingGet waits for both.
        val (count, reviews) = interactor.getReviews(carrier).blockingGet()

        // Count 2: one review from each route.
        assertEquals(2, count)
        assertEquals(listOf("From1" to "To2", "From3" to "To4"), reviews.map { it.from to it.to })
        // The trip date-time "2024-03-05T10:00" is formatted as day, month name and year.
        assertEquals("5 March 2024", reviews[0].tripDate)
        // An unparsable review date passes through as sent.
        assertEquals("bad date", reviews[0].reviewDate)
        // A blank reviewer " " becomes null.
        assertEquals(null, reviews[0].reviewer)
    }

    @Test
    fun busReviewsKeepTheServersTotalCount() {
        val (count, reviews) = interactor.getReviews(BusCarrier(2, "Bus", rating)).blockingGet()

        // The count is the server's total of 42, not the one review received.
        assertEquals(42, count)
        // A null rating is mapped to 0.0.
        assertEquals(0.0, reviews.single().rating, 0.0)
        assertEquals("31 January 2024", reviews.single().reviewDate)
        assertEquals("Ann", reviews.single().reviewer)
    }
}
