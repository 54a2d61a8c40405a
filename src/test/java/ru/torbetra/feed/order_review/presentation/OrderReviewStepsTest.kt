package ru.torbetra.feed.order_review.presentation

import android.os.Bundle
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.torbetra.feed.order_review.R
import ru.torbetra.feed.order_review.analytics.OrderReviewAnalyticsImpl
import ru.torbetra.feed.order_review.analytics.userway.OrderReviewCreationUserWayAnalytics
import ru.torbetra.feed.order_review.coordinator.delegate.OrderReviewMarkCoordinatorDelegate
import ru.torbetra.feed.order_review.coordinator.delegate.OrderReviewTextCoordinatorDelegate
import ru.torbetra.feed.order_review.data.OrderReviewCreationUserInputHolderImpl
import ru.torbetra.feed.order_review.domain.entities.OrderNumber
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationData
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfo
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfoError
import ru.torbetra.feed.order_review.domain.interactor.OrderReviewInteractor
import ru.torbetra.feed.order_review.domain.repo.OrderReviewRepo
import ru.torbetra.feed.order_review.presentation.guests.OrderReviewGuestsScreenConfig
import ru.torbetra.feed.order_review.presentation.mark.OrderReviewMarkScreenComponent
import ru.torbetra.feed.order_review.presentation.mark.OrderReviewMarkScreenConfig
import ru.torbetra.feed.order_review.presentation.mark.OrderReviewMarkScreenDependencies
import ru.torbetra.feed.order_review.presentation.mark.model.OrderReviewMarkViewState
import ru.torbetra.feed.order_review.presentation.text.OrderReviewTextScreenComponent
import ru.torbetra.feed.order_review.presentation.text.OrderReviewTextScreenConfig
import ru.torbetra.feed.order_review.presentation.text.OrderReviewTextScreenDependencies
import ru.torbetra.feed.order_review.solution.order_review.OrderReviewFlowConfig
import ru.torbetra.feed.order_review.solution.order_review.OrderReviewFlowOutput
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.utils.Either
import java.util.Locale

/** J10: a hotel review is written step by step: the mark leads on to the guests, and the text is sent and opens the success screen. */
@RunWith(RobolectricTestRunner::class)
class OrderReviewStepsTest {

    /** The review server (the stand-in sells no hotel stays, so it has none to review). */
    private class ReviewServer : OrderReviewRepo {
        val sent = mutableListOf<OrderReviewCreationData>()
        override suspend fun getOrderReviewCreationFlowInfo(orderNumber: OrderNumber) =
            Either.Left<OrderReviewCreationFlowInfo, OrderReviewCreationFlowInfoError.Load>(OrderReviewCreationFlowInfo.mock)
        override suspend fun sendReview(orderReviewCreationData: OrderReviewCreationData): Either<Boolean, OrderReviewCreationFlowInfoError.Send> {
            sent += orderReviewCreationData
            return Either.Left(true)
        }
    }

    private val analytics = object : Analytics {
        override fun send(event: String, type: EventType, params: Map<String, Any>) = Unit
        override fun sendEvent(eventName: String, eventType: EventType, params: Map<String, AnalyticsParam>) = Unit
    }
    private val dispatchers = object : DispatchersProvider {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val single = Dispatchers.Unconfined
    }
    private val guest = object : AuthDataProvider {
        override fun getEmail() = "guest@example.ru"
        override fun getInstallationId() = "review-test"
        override fun getTutuIdAccessToken() = "token"
        override fun getLegacyReferenceToken() = ""
        override fun isLogined() = true
        override fun isLoginedFlow() = MutableStateFlow(true)
    }

    private val navigations = mutableListOf<Pair<Int, Bundle?>>()
    private val navigator = object : Solution.Navigator {
        override fun navigateUp() = Unit
        @Deprecated("") override fun navigate(actionId: Int) = Unit
        @Deprecated("") override fun navigate(actionId: Int, args: Bundle?) = Unit
        override fun navigateSafe(actionId: Int) = navigateSafe(actionId, null)
        override fun navigateSafe(actionId: Int, args: Bundle?): Boolean = navigations.add(actionId to args)
        @Deprecated("") override fun back() = Unit
        @Deprecated("") override fun back(destination: Int, inclusive: Boolean) = Unit
        override fun backWithResult() = true
        override fun backWithResult(destination: Int, inclusive: Boolean) = true
        override fun currentDestinationId(): Int? = null
    }

    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun `the mark leads to the guests, and the text is sent and opens the success screen`() {
        val server = ReviewServer()
        val flowConfig = OrderReviewFlowConfig("hotel_order", "42", showSuccessScreenAfterSending = true, orderReviewFlowAvailable = true)
        // one interactor and one user input for the whole flow, as the flow component scopes them
        val interactor = OrderReviewInteractor(server, OrderReviewCreationUserInputHolderImpl())
        val reviewAnalytics = OrderReviewAnalyticsImpl(AnalyticsCoroutineScope(dispatchers), OrderReviewCreationUserWayAnalytics(analytics), flowConfig)
        val scope = CoroutineScope(Dispatchers.Main)
        val outputs = mutableListOf<OrderReviewFlowOutput>()

        val markIO = SolutionScreenInputOutput<Unit, ru.torbetra.feed.order_review.presentation.mark.OrderReviewMarkScreenOutput>(Channel(Channel.UNLIMITED), Channel(Channel.UNLIMITED))
        OrderReviewMarkCoordinatorDelegate(scope, markIO, flowConfig).onCreate(navigator) { outputs += it }
        val mark = OrderReviewMarkScreenComponent(
            OrderReviewMarkScreenConfig("42", orderReviewFlowAvailable = true),
            OrderReviewMarkScreenDependencies(
                markIO, interactor, ThreeLetterMonthDateFormatter(object : LocaleProvider { override val locale: Locale = Locale("ru") }),
                guest, reviewAnalytics,
            ),
        ).viewModel
        scope.launch { mark.stateFlow.collect {} }
        idle()
        assertTrue(mark.stateFlow.value is OrderReviewMarkViewState.Data)
        mark.onMarkSmileChanged(8)
        mark.onNext()
        idle()
        val (toGuests, guestsArgs) = navigations.single()
        assertEquals(R.id.action_mark_to_guests, toGuests)
        @Suppress("DEPRECATION")
        assertEquals("42", (guestsArgs!!.get(guestsArgs.keySet().single()) as OrderReviewGuestsScreenConfig).orderNumber)

        val textIO = SolutionScreenInputOutput<Unit, ru.torbetra.feed.order_review.presentation.text.OrderReviewTextScreenOutput>(Channel(Channel.UNLIMITED), Channel(Channel.UNLIMITED))
        OrderReviewTextCoordinatorDelegate(scope, textIO).onCreate(navigator) { outputs += it }
        val text = OrderReviewTextScreenComponent(
            OrderReviewTextScreenConfig("42", showSuccessScreen = true),
            OrderReviewTextScreenDependencies(textIO, interactor, reviewAnalytics),
        ).viewModel
        idle()
        text.onNext()
        idle()
        assertEquals(emptyList<OrderReviewCreationData>(), server.sent)

        text.onPositiveReviewTextChanged("Тихо и чисто")
        text.onNext()
        idle()
        scope.cancel()

        val review = server.sent.single()
        assertEquals(OrderNumber("42") to "Тихо и чисто", review.orderNumber to review.positiveText)
        assertEquals(9, review.rating.value)
        assertEquals(R.id.action_text_to_success, navigations.last().first)
        assertNull(navigations.last().second)
        assertEquals(emptyList<OrderReviewFlowOutput>(), outputs)
    }
}
