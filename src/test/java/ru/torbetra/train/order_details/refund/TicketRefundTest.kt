/*
 * Runs the refund flow across two presenters that share one recording service and one router.
 * recorder wraps an interface in a proxy and logs each call into events as the method name plus
 * its arguments. Strings, booleans and ints are logged as they are, and everything else as Gson
 * JSON; the proxy returns whatever answer gives. The select-ticket presenter shows the choices,
 * rejects an empty selection, asks refundAmount for the picked ticket and routes to confirmation.
 * The route's arguments are then fed into the confirmation presenter, which shows the prices,
 * returns the ticket and routes to start. Rx schedulers are trampolined so every call finishes
 * inline.
 */
package ru.torbetra.train.order_details.refund

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.api.common.passenger.OrderPassengerItemData
import ru.torbetra.train.core.api.refund.RefundAmountDetails
import ru.torbetra.train.core.api.refund.RefundAmountResponse
import ru.torbetra.train.core.api.refund.ReturnTicketResponse
import ru.torbetra.train.core.model.storage.Prefs
import ru.torbetra.train.order_details.R
import ru.torbetra.train.order_details.base.TrainOrderDetailsRouter
import ru.torbetra.train.order_details.databinding.FragmentRefundConfirmationBinding
import ru.torbetra.train.order_details.databinding.FragmentSelectTicketBinding
import ru.torbetra.train.order_details.refund_confirmation.RefundConfirmationContract
import ru.torbetra.train.order_details.refund_confirmation.RefundConfirmationModule
import ru.torbetra.train.wizard.resourceTexts

/**
 * One ticket of an order is picked for return, its refund amount is shown with the fees, and the return is sent; both
 * screens offer a way back.
 */
@RunWith(RobolectricTestRunner::class)
class TicketRefundTest {

    private val gson = Gson()
    private val events = mutableListOf<String>()
    private val routed = mutableListOf<List<Any?>>()

    /**
     * The default answer is null for every method, which fits view calls with no result; the
     * service passes its own answer for each method name.
     */
    private fun <T> recorder(type: Class<T>, answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            events += (listOf(method.name) + args.orEmpty().map { if (it is String || it is Boolean || it is Int) it else gson.toJson(it) })
                .joinToString(" ")
            answer(method.name, args)
        })

    /**
     * Money JSON with an integer amount; the confirmation screen's prices serialize with a
     * decimal, so the test uses the separate sum helper there.
     */
    private fun price(amount: Int) = """{"amount":$amount,"currency":"RUB"}"""

    /** The back end: the refund of T2 is 900 less fees; a return is accepted. */
    private val service = recorder(TrainService::class.java) { name, args ->
        when (name) {
            "refundAmount" -> Observable.just(InvokeResult(args!![0], gson.fromJson(
                """{"refundDetails":[{"ticketNumber":"T2","returnAmount":${price(900)},"servicePrice":${price(150)},
                   "railroadCommission":${price(200)},"remainingCommission":${price(0)},"partnerCommission":${price(50)}}]}""",
                RefundAmountResponse::class.java), null))
            "returnTicket" -> Observable.just(InvokeResult(args!![0], gson.fromJson("{}", ReturnTicketResponse::class.java), null))
            else -> null
        }
    }

    /**
     * Logs each route as a list of its name and arguments, so the test can destructure it.
     */
    private val router = Proxy.newProxyInstance(TrainOrderDetailsRouter::class.java.classLoader, arrayOf(TrainOrderDetailsRouter::class.java)) { _, method, args ->
        routed += listOf(method.name) + args.orEmpty().toList()
        null
    } as TrainOrderDetailsRouter

    /**
     * Every ticket has canReturnBlank true; only the number and the fare type vary.
     */
    private fun ticket(number: String, type: String) =
        gson.fromJson("""{"ticketNumber":"$number","type":"$type","lastName":"Ivanova","canReturnBlank":true}""", OrderPassengerItemData::class.java)

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun pickedTicketGetsItsRefundAmountAndIsReturned() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = Prefs(app)
        val tickets = listOf(ticket("T1", "full"), ticket("T2", "child"))
        // The view is a recorder, so showTickets and the error dialog land in events in the order
        // they are called.
        val select = SelectTicketModule(
            recorder(SelectTicketContract.View::class.java),
            SelectTicketContract.InitParams("H1", canReturnFullOrder = true, hasSpecialRefundConditions = false, tickets = tickets),
        ).providePresenter(router, service, prefs, resourceTexts(), app)

        select.onViewAttach()
        // The showTickets argument was logged as JSON, so it is parsed back into a list to count
        // its entries.
        val shownTickets = events.first { it.startsWith("showTickets") }.substringAfter(" ")
        assertEquals(3, gson.fromJson(shownTickets, List::class.java).size) // the whole order first, then each ticket
        select.onNextClicked()
        // Next with nothing picked must log the error dialog with the empty-selection string id as
        // its last event. It must add no route, as routed.single() below shows.
        assertEquals("showErrorDialog ${R.string.rt_empty_selection_message}", events.last())

        select.selectTicket("T2")
        select.onNextClicked()
        // The request body holds the order hash and only the picked ticket.
        assertEquals("""refundAmount {"orderHash":"H1","ticketNumbers":["T2"]}""", events.first { it.startsWith("refundAmount") })
        val (name, hash, special, details, number, chosen) = routed.single()
        // hasSpecialRefundConditions false passes through from InitParams, and T2 is the ticket
        // number.
        assertEquals(listOf("toRefundConfirmation", "H1", false, "T2"), listOf(name, hash, special, number))
        assertEquals(listOf("T2"), (chosen as List<*>).map { (it as OrderPassengerItemData).ticketNumber })

        // Cleared so that events.first finds the confirmation screen's calls and not the first
        // screen's.
        events.clear()
        @Suppress("UNCHECKED_CAST")
        val confirm = RefundConfirmationModule(
            recorder(RefundConfirmationContract.View::class.java),
            RefundConfirmationContract.InitParams("H1", false, chosen as List<OrderPassengerItemData>, "T2", details as List<RefundAmountDetails>),
        ).providePresenter(router, service, prefs, app)
        // The details routed by the first screen are passed in, so the prices come from the fake
        // refundAmount answer.
        confirm.onViewAttach()
        fun sum(amount: Int) = """{"amount":$amount.0,"currency":"RUB"}"""
        // The expected argument order is return 900, railroad 200, a null third argument, partner
        // 50 and service 150.
        assertEquals("showPrice ${sum(900)} ${sum(200)} null ${sum(50)} ${sum(150)}", events.first { it.startsWith("showPrice") })

        // Next and then the cash option are expected to show a confirmation dialog and send
        // returnTicket.
        confirm.onNextClicked()
        confirm.onReturnCashClicked()
        assertEquals(true, "showConfirmationDialog" in events)
        assertEquals("""returnTicket {"orderHash":"H1","ticketNumbers":["T2"]}""", events.first { it.startsWith("returnTicket") })
        // After the return, the router's last call must be start.
        assertEquals("start", routed.last().first())

        // both screens' toolbars show the back action that their fragments wire to the presenter
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light))
        for (toolbar in listOf(FragmentSelectTicketBinding.inflate(inflater).toolbar, FragmentRefundConfirmationBinding.inflate(inflater).toolbar)) {
            assertEquals(View.VISIBLE, toolbar.findViewById<View>(ru.torbetra.design.core.R.id.v_main_action).visibility)
        }
    }

    /**
     * Kotlin's List declares component1 through component5 only, so the six-part destructuring of
     * the route needs this operator.
     */
    private operator fun <T> List<T>.component6(): T = this[5]
}
