/*
 * Checks the tickets screen in three layers without a running fragment. First, the presenter from
 * OrderTicketsModule is expected to pass the order to the view's bind when it attaches. Next,
 * TicketViewHolder is applied to inflated item layouts in the way the fragment would do it. Last,
 * the toolbar from the screen layout is wired to the presenter's back action. The view and router
 * are dynamic proxies that record bind calls and count back calls; every other call returns null.
 */
package ru.torbetra.train.order_details.order_tickets

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.torbetra.train.core.api.order.history.OrderHistoryItem
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.order_details.R
import ru.torbetra.train.order_details.base.TrainOrderDetailsRouter
import ru.torbetra.train.order_details.databinding.FragmentOrderTicketsBinding
import ru.torbetra.train.order_details.databinding.ItemOrderTicketInfoBinding

/**
 * The order's tickets screen gets the order and shows one card a passenger, with its ticket, seat and ticket number;
 * its toolbar's back leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class OrderTicketsTest {

    /**
     * Passenger 1 pays the full fare and has a seat and a ticket number. Passenger 2 is a child
     * with neither, which the hidden ticket number row below depends on.
     */
    private val order = Gson().fromJson(
        """{"hash":"H1","passengersData":[
             {"id":"1","type":"full","lastName":"Ivanov","firstName":"Ivan","middleName":"I","providerSeatNumber":"15",
              "providerSeatDescription":"upper","ticketNumber":"7770001"},
             {"id":"2","type":"child","lastName":"Ivanova","firstName":"Maria","middleName":"I"}]}""",
        OrderHistoryItem::class.java,
    )

    @Test
    fun eachPassengerGetsATicketCardFromTheOrder() {
        val shown = mutableListOf<OrderHistoryItem>()
        // Records the order passed to bind; every other View call is ignored.
        val view = Proxy.newProxyInstance(OrderTicketsContract.View::class.java.classLoader, arrayOf(OrderTicketsContract.View::class.java)) { _, method, args ->
            if (method.name == "bind") shown += args!![0] as OrderHistoryItem
            null
        } as OrderTicketsContract.View
        var backs = 0
        val router = Proxy.newProxyInstance(TrainOrderDetailsRouter::class.java.classLoader, arrayOf(TrainOrderDetailsRouter::class.java)) { _, method, _ ->
            if (method.name == "back") backs++
            null
        } as TrainOrderDetailsRouter

        val presenter = OrderTicketsModule(view, OrderTicketsContract.InitParams(order)).providePresenter(router)
        presenter.onViewAttach()
        // Attaching is expected to bind this order exactly once.
        assertEquals(listOf("H1"), shown.map { it.hash })

        // as OrderTicketsFragment.bind lays out the cards
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        val container = LinearLayout(context)
        val textUtils = TextUtils(context)
        val passengers = shown.single().passengersData
        // For each passenger, the holder fills a freshly inflated card, then a binding over the
        // same view reads the result back.
        val cards = passengers.mapIndexed { index, passenger ->
            val card = LayoutInflater.from(context).inflate(R.layout.item_order_ticket_info, container, false)
            // isLast is true only for the final index; the adult card keeps its divider and the
            // child card loses it.
            TicketViewHolder(card, textUtils, passenger, {}, isLast = index == passengers.lastIndex)
            ItemOrderTicketInfoBinding.bind(card)
        }

        val adult = cards[0]
        // The title joins the ticket's position, the fare type wording, the seat number and the
        // seat description in brackets.
        assertEquals("Билет №1, взрослый, место 15 (upper)", adult.tvTitle.text.toString())
        assertEquals("Ivanov Ivan I", adult.tvName.text.toString())
        // The resource label is followed directly by the ticket number, with no separator.
        assertEquals(context.getString(R.string.ioti_ticket_number) + "7770001", adult.tvTicketNumber.text.toString())
        assertEquals(View.VISIBLE, adult.divider.visibility)

        val child = cards[1]
        // The child has no ticketNumber in the JSON, so its ticket number row is hidden.
        assertEquals(View.GONE, child.tvTicketNumber.visibility)
        assertEquals(View.GONE, child.divider.visibility)

        // as OrderTicketsFragment.onViewCreated sets up the toolbar: its back action shows and goes back through the router
        val screen = FragmentOrderTicketsBinding.inflate(LayoutInflater.from(context))
        screen.toolbar.setBackListener { presenter.onBackPressed() }
        // The toolbar's main action view, which the back listener drives.
        val back = screen.toolbar.findViewById<View>(ru.torbetra.design.core.R.id.v_main_action)
        assertEquals(View.VISIBLE, back.visibility)
        back.performClick()
        // One click must produce exactly one back call on the router.
        assertEquals(1, backs)
    }
}
