/*
 * Exercises HotelCancellationReasonsViewModel with in-memory collaborators: a Navigator proxy that
 * records calls, and a CommonOrderRepo that records each cancel and answers with HotelCancelOrder.
 * The page model is built by Gson, and there are two reasons, one plain and one needing a comment.
 * The test first walks the send button's state through choosing a reason and typing a comment. It
 * then sends the reason, runs the main looper, and checks four things: the repo call, the button
 * state, the back navigation recorded from HotelCancellationReasonsCoordinatorDelegate, and the
 * ReloadOrder input delivered to the hotel order screen's IO.
 */
package ru.torbetra.user_space

import android.os.Looper
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.utils.Either
import ru.torbetra.user_space.analytics.OrderDetailsAnalytics
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCancelOrder
import ru.torbetra.user_space.core.domain.model.order.result.CommonError
import ru.torbetra.user_space.core.domain.repo.CommonOrderRepo
import ru.torbetra.user_space.core.domain.usecase.CancelOrderUseCaseImpl
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenIO
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenInput
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.HotelCancellationReasonsCoordinatorDelegate
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.HotelCancellationReasonsScreenIO
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.builders.HotelCancellationReasonsStateBuilder
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.model.HotelCancellationReasonsViewModel
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.model.HotelCancellationReasonsViewState.BtnState
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCancellationConditionsUiModel.ReasonsScreenUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCancellationConditionsUiModel.ReasonsScreenUiModel.ReasonUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelManageOrderPageInfoUiModel
import ru.torbetra.user_space.ui.R

/** A hotel order is cancelled with a reason (a "comment" reason needs its text); the order screen goes back and reloads. */
@RunWith(RobolectricTestRunner::class)
class HotelCancellationReasonsTest {

    private val navigation = mutableListOf<List<Any?>>()
    /**
     * Dynamic proxy for every Navigator method: each call is stored as a list of the method name
     * followed by its arguments.
     */
    private val navigator = Proxy.newProxyInstance(Solution.Navigator::class.java.classLoader, arrayOf(Solution.Navigator::class.java)) { _, method, args ->
        navigation += listOf<Any?>(method.name) + args.orEmpty().toList()
        // A proxy that returns null for a method declared to return primitive boolean throws on
        // unboxing, so those methods get true and all others get null.
        if (method.returnType == Boolean::class.javaPrimitiveType) true else null
    } as Solution.Navigator

    /** The back end: the cancellation request is accepted. */
    private val cancellations = mutableListOf<List<String?>>()
    /**
     * The repo records one list per cancel call.
     */
    private val repo = object : CommonOrderRepo {
        // Records orderPackId, reasonName and comment in that order and always returns Left, which
        // in this signature is the HotelCancelOrder side.
        override suspend fun cancel(orderPackId: String, reasonName: String?, comment: String?): Either<HotelCancelOrder, CommonError> {
            cancellations += listOf(orderPackId, reasonName, comment)
            return Either.Left(HotelCancelOrder("appeal-1"))
        }
    }

    /**
     * Only the order pack id, order number and general info come from the JSON; P1 is the order
     * pack id the cancel call is expected to carry.
     */
    private val page = Gson().fromJson(
        """{"orderPackId":{"value":"P1"},"orderNumber":"N1",
            "generalInfo":{"status":"CONFIRMED","orderNumber":"N1","orderId":"O1","orderPackId":"P1","isOfflineMode":false}}""",
        HotelManageOrderPageInfoUiModel::class.java,
    )

    /**
     * Index 0 is an ITEM reason and index 1 a COMMENT reason; the test selects index 1, so the
     * send button depends on the comment being non-blank.
     */
    private val reasons = ReasonsScreenUiModel(
        listOf(
            ReasonUiModel("plans_changed", PlainText("Plans changed"), null, ReasonUiModel.Type.ITEM),
            ReasonUiModel("other", PlainText("Other"), null, ReasonUiModel.Type.COMMENT),
        )
    )

    @Test
    fun commentReasonNeedsTextThenTheCancellationIsSentAndTheOrderReloads() {
        val io = HotelCancellationReasonsScreenIO()
        val orderIO = HotelOrderScreenIO()
        val orderInputs = mutableListOf<HotelOrderScreenInput>()
        val orderScreen = MainScope()
        // The collector on the order screen's input flow is started before the delegate, so the
        // ReloadOrder sent after the cancel is captured in orderInputs.
        orderScreen.launch { orderIO.inputFlow.collect { orderInputs += it } }
        val delegate = HotelCancellationReasonsCoordinatorDelegate(io, orderIO).apply { onCreate(navigator, null) }
        shadowOf(Looper.getMainLooper()).idle()
        // Every analytics call returns null, so tracking by the view model has no effect in this
        // test.
        val analytics = Proxy.newProxyInstance(OrderDetailsAnalytics::class.java.classLoader, arrayOf(OrderDetailsAnalytics::class.java)) { _, _, _ ->
            null
        } as OrderDetailsAnalytics
        val viewModel = HotelCancellationReasonsViewModel(page, io, HotelCancellationReasonsStateBuilder(), CancelOrderUseCaseImpl(repo), analytics)

        // Choosing the comment reason while the comment is blank leaves the button DISABLED;
        // reporting isCommentBlank = false then turns it ENABLED.
        viewModel.onReasonClick(1, isCommentBlank = true, state = viewModel.viewState, reasonsScreenUiModel = reasons)
        assertEquals(BtnState.DISABLED, viewModel.viewState.sendReasonBtnState)
        viewModel.onTextCommentChanged(isCommentBlank = false, state = viewModel.viewState)
        assertEquals(BtnState.ENABLED, viewModel.viewState.sendReasonBtnState)

        // The selected reason's name and text are what reach the repo as reasonName and comment.
        viewModel.onSendReasonBtnClick(ReasonsScreenUiModel.SelectedReason("other".nonEmpty, "found another hotel".nonEmpty), viewModel.viewState)
        // Running the main looper lets the cancel request and the delegate's reaction to it finish
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(listOf("P1", "other", "found another hotel")), cancellations)
        // After the send completes, the button is still LOADING; leaving the screen is shown by
        // the recorded back call instead.
        assertEquals(BtnState.LOADING, viewModel.viewState.sendReasonBtnState)
        // The one recorded navigation is back, with the hotel order fragment id and false as its
        // arguments.
        assertEquals(listOf(listOf<Any?>("back", R.id.HotelOrderFragment, false)), navigation)
        assertEquals(listOf(HotelOrderScreenInput.ReloadOrder), orderInputs)
        delegate.onDestroy()
        orderScreen.cancel()
    }
}
