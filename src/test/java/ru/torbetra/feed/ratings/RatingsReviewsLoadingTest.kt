/*
 * Builds the real reviews chain, with ReviewsRepoImpl and its response and error mappers under the
 * avia, train and bus interactors joined by ReviewsInteractorImpl, over in-memory fakes of the
 * three review APIs, and checks what train carriers get back. The train fake answers one train
 * number with a Gson-parsed response and throws for any other, so one call covers both a success
 * and a failure. Results come back keyed by carrier name: Either.Left holds the carrier's reviews
 * and Either.Right its CommonError. Every dispatcher is Unconfined, so runBlocking alone drives
 * the whole chain on the test thread.
 */
package ru.torbetra.feed.ratings

import com.google.gson.Gson
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.feed.ratings.contract.CommonCarrierInfoHolder
import ru.torbetra.feed.ratings.contract.RatingsConfig
import ru.torbetra.feed.ratings.data.api.avia.AviaReviewsApi
import ru.torbetra.feed.ratings.data.api.bus.BusReviewsApi
import ru.torbetra.feed.ratings.data.api.models.ReviewsResponseApiModel
import ru.torbetra.feed.ratings.data.api.train.TrainReviewsApi
import ru.torbetra.feed.ratings.data.mappers.ReviewDateParserImpl
import ru.torbetra.feed.ratings.data.mappers.ReviewRatingMapperImpl
import ru.torbetra.feed.ratings.data.mappers.ReviewResponseMapperImpl
import ru.torbetra.feed.ratings.data.repo.ReviewsRepoImpl
import ru.torbetra.feed.ratings.domain.interactor.AviaRatingsInteractorImpl
import ru.torbetra.feed.ratings.domain.interactor.BusRatingsInteractorImpl
import ru.torbetra.feed.ratings.domain.interactor.ReviewsInteractorImpl
import ru.torbetra.feed.ratings.domain.interactor.TrainRatingsInteractorImpl
import ru.torbetra.feed.ratings.domain.models.Review
import ru.torbetra.feed.ratings.domain.models.TrainCarType
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapperImpl
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.utils.Either

class RatingsReviewsLoadingTest {

    /**
     * The first review has a blank reviewer, a car type, a trip date and a furniture score of
     * 11.0. The second has only a text and a total of 5.0, with no trip date. This lets one
     * response exercise each gap the mapper has to handle.
     */
    private val trainResponse = Gson().fromJson(
        """
        {"reviews": [
          {"text": "Clean car", "reviewer": " ", "car_type": "coupe", "trip_departure_date": "2025-03-01T10:15:00",
           "rating": {"total": 9.0, "staff": 8.0, "furniture": 11.0}},
          {"text": "No date", "rating": {"total": 5.0}}
        ]}
        """.trimIndent(),
        ReviewsResponseApiModel::class.java,
    )

    private val trainApi = object : TrainReviewsApi {
        // Only "016A" gets the parsed response. Every other id throws IOException, which the test
        // expects the error mapper to turn into CommonError.NO_INTERNET.
        override suspend fun getReviews(trainId: String): ReviewsResponseApiModel =
            if (trainId == "016A") trainResponse else throw IOException("offline")
    }

    private val interactor = run {
        // With Unconfined everywhere, work that the interactors send to any of these dispatchers
        // resumes on the calling thread, so the test needs no waiting.
        val dispatchers = object : DispatchersProvider {
            override val io = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
            override val single = Dispatchers.Unconfined
        }
        val repo = ReviewsRepoImpl(
            aviaReviewsApi = object : AviaReviewsApi {
                // The avia and bus fakes throw IllegalStateException from error("unused"), so a
                // train config that reached them would fail the test.
                override suspend fun getReviews(carrierId: String, departureId: Int, arrivalId: Int) = error("unused")
            },
            trainReviewsApi = trainApi,
            busReviewsApi = object : BusReviewsApi {
                override suspend fun getReviews(carrierId: String) = error("unused")
            },
            responseMapper = ReviewResponseMapperImpl(
                ReviewRatingMapperImpl(),
                ReviewDateParserImpl(object : LocaleProvider {
                    // A fixed Locale.ROOT keeps the date parse, e.g. "2025-03-01T10:15:00" to year
                    // 2025, independent of the default locale of the machine running the test.
                    override val locale: Locale = Locale.ROOT
                }),
            ),
            errorMapper = CommonErrorMapperImpl(),
        )
        // All three per-transport interactors are given, but with a RatingsConfig.Train only the
        // train one is expected to be used.
        ReviewsInteractorImpl(
            AviaRatingsInteractorImpl(repo, dispatchers),
            TrainRatingsInteractorImpl(repo, dispatchers),
            BusRatingsInteractorImpl(repo, dispatchers),
        )
    }

    /**
     * Wraps the id and name in a carrier holder with a fixed 8.5 rating, and passes the id again
     * as the holder's last argument. The !! fails the test if createOrNull rejects 8.5 with count
     * 2.
     */
    private fun train(id: String, name: String) = RatingsConfig.Train.TrainInfo(
        CommonCarrierInfoHolder(id, name, FeedbackRating.createOrNull(8.5, 2)!!, id)
    )

    @Test
    fun `train reviews are loaded per carrier and a failed carrier keeps its error`() = runBlocking {
        // Two carriers go in one config: "016A" succeeds, while "020У" hits the fake's
        // IOException.
        val reviews = interactor.getReviews(
            RatingsConfig.Train(setOf(train("016A", "Россия"), train("020У", "Красная стрела")))
        )

        // The cast throws ClassCastException if this carrier had come back as an error instead.
        val loaded = (reviews.getValue("Россия") as Either.Left).value
        // The review without a trip date is dropped, blank reviewer becomes anonymous,
        // scores off the scale are dropped.
        assertEquals(1, loaded.size)
        val review = loaded.single() as Review.Train
        // The JSON car_type "coupe" maps to TrainCarType.COUPE, and the blank reviewer " " comes
        // back as null.
        assertEquals(TrainCarType.COUPE, review.trainCarType)
        assertEquals(null, review.reviewer)
        // The total of 9.0 survives, while furniture at 11.0 comes back null. The trip date keeps
        // its year 2025.
        assertEquals(9.0, review.rating.total?.value)
        assertEquals(null, review.rating.furniture)
        assertEquals(2025, review.tripDepartureDate.year)
        // The type arguments only let the compiler build the expected Right. The comparison checks
        // that the failed carrier still has its own entry rather than being left out of the map.
        assertEquals(Either.Right<List<Review<*>>, CommonError>(CommonError.NO_INTERNET), reviews.getValue("Красная стрела"))
    }
}
