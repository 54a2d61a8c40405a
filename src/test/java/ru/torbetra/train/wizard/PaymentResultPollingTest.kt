/*
 * Checks BookPaymentResultInteractorImpl's requestOrderStatus for a one-train order. A reflective
 * TrainService records each call with its first argument as JSON. It answers paymentStatus with
 * the status under test and any other call with an order status holding a fixed order item. A stub
 * mapper turns the loaded order into a fixed Data state, so the tests see which calls were made
 * and what reached the mapper.
 */
package ru.torbetra.train.wizard

import android.text.SpannedString
import com.google.gson.Gson
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.order.history.OrderHistoryItem
import ru.torbetra.train.core.api.order.status.OrderStatusResponse
import ru.torbetra.train.core.api.payment.status.PaymentStatusResponse
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.wizard.domain.main.order.bookpaymentresult.BookPaymentResultInteractorImpl
import ru.torbetra.train.wizard.domain.main.order.bookpaymentresult.BookPaymentResultMapper
import ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult.BookPaymentResultState
import ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult.BookResultError

/** After payment the order's payment status decides between the paid order's result and the payment error. */
@RunWith(RobolectricTestRunner::class)
class PaymentResultPollingTest {

    private val gson = Gson()
    private val order = gson.fromJson("""{"hash":"H1","orderNumber":"77"}""", OrderHistoryItem::class.java)
    private val calls = mutableListOf<String>()

    private fun interactor(paymentStatus: String) = BookPaymentResultInteractorImpl(
        NewOrderParams(null),
        Proxy.newProxyInstance(TrainService::class.java.classLoader, arrayOf(TrainService::class.java)) { _, method, args ->
            calls += method.name + " " + gson.toJson(args!![0])
            // Only paymentStatus is told apart; every other method gets the same order status
            // reply with empty station references.
            when (method.name) {
                "paymentStatus" -> Observable.just(
                    InvokeResult(args[0], gson.fromJson("""{"status":"$paymentStatus"}""", PaymentStatusResponse::class.java), null)
                )
                else -> Observable.just(
                    InvokeResult(args[0], OrderStatusResponse(order), gson.fromJson("{}", StationsReferencesData::class.java))
                )
            }
        } as TrainService,
        object : BookPaymentResultMapper {
            // Returns Data with the first and second train items as given and fixed texts, so the
            // test can check which item was loaded.
            override fun mapToScreenState(
                newOrderParams: NewOrderParams,
                firstTrainData: OrderHistoryItem,
                firstTrainReferences: StationsReferencesData,
                secondTrainData: OrderHistoryItem?,
                secondTrainReferences: StationsReferencesData?,
            ) = BookPaymentResultState.Data(
                firstTrainData, secondTrainData, "route", SpannedString(""), "", "paid", SpannedString(""), "", ""
            )
        }
    )

    @Test
    fun aPaidOrderIsLoadedForTheResultScreen() {
        // A pair with no second train means a single leg; the payment id and the current time
        // start the request.
        val state = interactor("success")
            .requestOrderStatus(TransferPair("H1", null), "pay-7", System.currentTimeMillis())
            .blockingFirst() as BookPaymentResultState.Data
        // The item from the order status reply reaches the state unchanged, as the same instance.
        assertSame(order, state.firstTrainData)
        // The payment status is asked for first, then the order status, and nothing else.
        assertEquals(listOf("paymentStatus", "orderStatus"), calls.map { it.substringBefore(" ") })
        // The payment status request carries the order hash from the pair and the payment id.
        assertEquals("""paymentStatus {"orderHash":"H1","paymentId":"pay-7"}""", calls.first())
    }

    @Test
    fun aRefusedPaymentEndsInThePaymentError() {
        // materialize turns the error into a notification, so blockingFirst returns it instead of
        // throwing.
        val error = interactor("error")
            .requestOrderStatus(TransferPair("H1", null), "pay-7", System.currentTimeMillis())
            .materialize().blockingFirst().error
        // A refused status ends as the PaymentError singleton.
        assertSame(BookResultError.PaymentError, error)
        // After the refusal the order status is never asked for.
        assertEquals(1, calls.size)
    }
}
