/*
 * Checks that the review interactor gathers the user's answers from several steps and sends them
 * as one creation data to the repository. A recording repository stands in for the real one:
 * loading always answers with the mock flow info, and sending keeps the data it got, so the test
 * can compare it whole. The steps run in order on one interactor and one input holder and end with
 * a send.
 */
package ru.torbetra.feed.order_review

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.feed.order_review.data.OrderReviewCreationUserInputHolderImpl
import ru.torbetra.feed.order_review.domain.entities.GuestsLineupKey
import ru.torbetra.feed.order_review.domain.entities.OrderNumber
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationData
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfo
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfoError
import ru.torbetra.feed.order_review.domain.entities.OrderReviewRatingValue
import ru.torbetra.feed.order_review.domain.entities.TripKindKey
import ru.torbetra.feed.order_review.domain.interactor.OrderReviewInteractor
import ru.torbetra.feed.order_review.domain.repo.OrderReviewRepo
import ru.torbetra.foundation.utils.Either

class OrderReviewInteractorTest {

    /**
     * Loading answers the mock flow info in a Left, and sending stores its argument in sent and
     * answers Left(true).
     */
    private class RecordingRepo : OrderReviewRepo {
        /**
         * Null until sendReview runs, so a send that never reaches the repository fails the
         * assertion as null.
         */
        var sent: OrderReviewCreationData? = null

        override suspend fun getOrderReviewCreationFlowInfo(orderNumber: OrderNumber) =
            Either.Left<OrderReviewCreationFlowInfo, OrderReviewCreationFlowInfoError.Load>(OrderReviewCreationFlowInfo.mock)

        override suspend fun sendReview(orderReviewCreationData: OrderReviewCreationData): Either<Boolean, OrderReviewCreationFlowInfoError.Send> {
            sent = orderReviewCreationData
            return Either.Left(true)
        }
    }

    @Test
    fun `a review is sent with the mark, trip and texts the user gave through the steps`() = runBlocking {
        val repo = RecordingRepo()
        val interactor = OrderReviewInteractor(repo, OrderReviewCreationUserInputHolderImpl())

        interactor.loadCreationInfo("42")
        interactor.updateUserInput(selectedRating = OrderReviewRatingValue.createOrDefault(9))
        interactor.updateUserInput(tripKindKey = TripKindKey("business"))
        interactor.updateUserInput(guestsLineupKey = GuestsLineupKey("single"))
        interactor.updateUserInput(guestsLineupKey = GuestsLineupKey("couple"))
        // A second "single" is expected to take the first one back: of single, couple, single,
        // only couple reaches the sent data.
        interactor.updateUserInput(guestsLineupKey = GuestsLineupKey("single"))
        interactor.updateUserInput(positiveInput = "quiet", negativeInput = "small room", sendAsAnonymous = true)
        // The data is loaded again before sending, and the expected data still holds every input,
        // so this reload must not clear what the user gave.
        interactor.loadCreationInfo("42")
        interactor.sendReview("42")

        assertEquals(
            OrderReviewCreationData(
                orderNumber = OrderNumber("42"),
                rating = OrderReviewRatingValue.createOrDefault(9),
                tripKindKey = TripKindKey("business"),
                guestsLineupKeys = listOf(GuestsLineupKey("couple")),
                positiveText = "quiet",
                negativeText = "small room",
                isAnonymous = true,
            ),
            repo.sent,
        )
    }
}
