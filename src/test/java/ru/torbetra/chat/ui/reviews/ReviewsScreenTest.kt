/*
 * Builds the reviews screen through its Dagger component, with ReviewsRepositoryImpl over
 * RatesApi, and walks it from loaded criteria to a sent rating. RatesApi returns three rates, but
 * the screen shows two criteria for stars. The third rate takes the text given to onSendReviews.
 * The main looper is idled after creation and after sending so that posted work runs. The output
 * flow is collected only around the send, so outputs holds just that step's result.
 */
package ru.torbetra.chat.ui.reviews

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.torbetra.chat.core.data.api.ReviewsApi
import ru.torbetra.chat.core.data.api.model.request.SendRatesRequest
import ru.torbetra.chat.core.data.api.model.response.ResolutionResponse
import ru.torbetra.chat.core.data.mapper.ReviewsResponseToDomainMapper
import ru.torbetra.chat.core.data.repo.ReviewsRepositoryImpl
import ru.torbetra.chat.core.domain.model.ReviewStarRating
import ru.torbetra.chat.ui.reviews.model.ReviewsScreenState
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/** The rating form of a support conversation lists the criteria to rate, and sends the stars and the comment given for that conversation. */
@RunWith(RobolectricTestRunner::class)
class ReviewsScreenTest {

    /** The chat platform's rates API (no stand-in serves it). */
    private class RatesApi : ReviewsApi {
        /**
         * Each sendRates call is recorded with its resolution id, in call order.
         */
        val sent = mutableListOf<Pair<String, SendRatesRequest>>()

        override suspend fun getReviewCriterions(resolutionId: String) = ResolutionResponse(
            listOf(
                ResolutionResponse.AvailableRate("speed", "Как быстро вам ответили?"),
                ResolutionResponse.AvailableRate("quality", "Решили ли ваш вопрос?"),
                ResolutionResponse.AvailableRate("комментарий", "Комментарий"),
            ),
        )

        override suspend fun sendRates(resolutionId: String, requestBody: SendRatesRequest) {
            sent += resolutionId to requestBody
        }
    }

    private val dispatchers = object : DispatchersProvider {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val single = Dispatchers.Unconfined
    }

    @Test
    fun `the criteria are rated and sent with the comment for the conversation`() {
        val api = RatesApi()
        val io = ReviewsScreenIO()
        val viewModel = DaggerReviewsScreenComponent.factory().create(
            ReviewsScreenDependencies(ReviewsRepositoryImpl(api, dispatchers, ReviewsResponseToDomainMapper()), io),
            ReviewsScreenConfig("resolution-5"),
        ).viewModel
        // Lets the criteria load started by the view model run before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        val loaded = viewModel.stateFlow.value as ReviewsScreenState.Content
        // The comment rate is not among the criteria shown for stars.
        assertEquals(listOf("speed", "quality"), loaded.criterions.map { it.criterionName })
        // Sending stays disabled while no criterion is rated; one rating below turns it on.
        assertFalse(loaded.addReviewEnabled)

        // Index 1 is quality, the second criterion. createOrNull yields null for a value it does
        // not accept, and the !! turns that into a test failure.
        viewModel.onChangeCriterionReview(1, ReviewStarRating.createOrNull(4)!!, loaded)
        val rated = viewModel.stateFlow.value as ReviewsScreenState.Content
        assertTrue(rated.addReviewEnabled)

        val outputs = mutableListOf<ReviewsScreenOutput>()
        // An Unconfined scope starts collecting at once, so it is already listening when
        // onSendReviews emits.
        val listener = CoroutineScope(Dispatchers.Unconfined)
        listener.launch { io.outputFlow.collect { outputs += it } }
        viewModel.onSendReviews("Спасибо", rated)
        shadowOf(Looper.getMainLooper()).idle()
        listener.cancel()

        // Each criterion becomes one Rate under client_form. The unrated speed has a null value
        // and quality carries 4 as a string. The comment goes under the comment rate's name.
        val expected = SendRatesRequest(
            "client_form",
            listOf(
                SendRatesRequest.Rate(null, "speed"),
                SendRatesRequest.Rate("4", "quality"),
                SendRatesRequest.Rate("Спасибо", "комментарий"),
            ),
        )
        assertEquals(listOf("resolution-5" to expected), api.sent)
        assertEquals(listOf<ReviewsScreenOutput>(ReviewsScreenOutput.OnSendReviews), outputs)
    }
}
