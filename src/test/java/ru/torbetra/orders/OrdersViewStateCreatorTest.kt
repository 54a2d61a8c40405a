/*
 * Drives OrdersViewStateCreator with hand-built train and bus orders and checks the row lists it
 * produces, each flattened to short strings. One test follows a paging flow: it creates the lists,
 * fails the next page, retries, then appends a final page. The other test covers the logged-out
 * variant. The creator uses the US locale, so text formatting does not depend on the machine's
 * default.
 */
package ru.torbetra.orders

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.orders.presentation.creator.HotelAccommodationDatesBuilder
import ru.torbetra.orders.presentation.creator.HotelOrderViewDataBuilder
import ru.torbetra.orders.presentation.creator.OrdersViewStateCreator
import ru.torbetra.orders.presentation.creator.TransportOrderViewDataCreator
import ru.torbetra.orders.presentation.model.OrdersItemData
import ru.torbetra.orders_core.data.model.TrainPreorderInfo
import ru.torbetra.orders_core.data.model.TrainPreorderType
import ru.torbetra.orders_core.domain.AllOrdersResult
import ru.torbetra.orders_core.domain.Order
import ru.torbetra.orders_core.domain.OrderStatusType
import ru.torbetra.orders_core.domain.OrderType
import ru.torbetra.orders_core.domain.OrdersResult
import ru.torbetra.orders_core.domain.OrdersType

class OrdersViewStateCreatorTest {

    private val localeProvider = object : LocaleProvider {
        override val locale: Locale = Locale.US
    }

    private val creator = OrdersViewStateCreator(
        HotelOrderViewDataBuilder(HotelAccommodationDatesBuilder(localeProvider)),
        TransportOrderViewDataCreator(localeProvider),
    )

    /**
     * Every order shares one departure; the tests check only grouping and order, not dates.
     */
    private val departure = ZonedDateTime.of(2030, 3, 5, 10, 0, 0, 0, ZoneOffset.UTC)

    /**
     * Train order factory. The optional preorder lets a test attach preorder info; the first
     * test's preorder carries a time one hour after now.
     */
    private fun train(hash: String, type: OrderType, preorder: TrainPreorderInfo? = null) = Order.Transport.Train(
        hash = hash, orderType = type, statusType = OrderStatusType.SUCCESS, statusText = "Paid",
        orderNumber = "", departurePoint = "Moscow", arrivalPoint = "Kazan", arrivalDate = null,
        isWithPaidBookingUpsale = false, departureDateTime = departure, preorderInfo = preorder, orderDetailsUrl = null,
    )

    private fun bus(hash: String, type: OrderType) = Order.Transport.Bus(
        hash = hash, orderType = type, statusType = OrderStatusType.SUCCESS, orderNumber = "1",
        departurePoint = "Tver", arrivalPoint = "Klin", arrivalDate = "6 March",
        isWithPaidBookingUpsale = false, departureDateTime = departure,
    )

    /**
     * Maps each row to one string so a whole list compares with one assertEquals. Orders map to
     * their hash and headers to "booked:" or "actual:" by their string resource. Any header other
     * than the booked one reads as "actual:". The service rows map to fixed words.
     */
    private fun hashes(items: List<OrdersItemData>) = items.map {
        when (it) {
            is OrdersItemData.OrderData -> it.order.hash
            is OrdersItemData.Header -> if (it.headerResId == R.string.orders_actual_booked_trips) "booked:" else "actual:"
            OrdersItemData.LoadingMore -> "more"
            OrdersItemData.LoadingMoreError -> "error"
            OrdersItemData.NoAuth -> "noauth"
            is OrdersItemData.Bdui -> "bdui"
        }
    }

    @Test
    fun `booked orders and payable preorders come first under their own header, paging rows follow`() {
        // Taken from the clock at run time, so the time stays one hour in the future whenever the
        // test runs.
        val payable = TrainPreorderInfo(TrainPreorderType.NEW_TRAIN_PREORDER, Instant.now().epochSecond + 3600)
        val first = creator.create(
            AllOrdersResult(
                actual = OrdersResult(listOf(train("a1", OrderType.ACTUAL), bus("b1", OrderType.BOOKED), train("p1", OrderType.ACTUAL, payable)), true),
                past = OrdersResult(listOf(bus("x1", OrderType.PAST)), false),
            )
        )
        // The booked group comes first: the booked bus, then the train with the preorder, even
        // though that train is typed ACTUAL. Then come the actual header and the remaining order.
        // A trailing loading row follows because the actual result reports more pages.
        assertEquals(listOf("booked:", "b1", "p1", "actual:", "a1", "more"), hashes(first.actualOrders))
        // The past result reports no more pages, so that list holds only its order, with no header
        // and no paging row.
        assertEquals(listOf("x1"), hashes(first.pastOrders))

        // A failed next page swaps the trailing loading row for an error row and keeps every order
        // row.
        val failed = creator.updateOnError(first, OrdersType.Actual)
        assertEquals(listOf("booked:", "b1", "p1", "actual:", "a1", "error"), hashes(failed.actualOrders))

        // Retry first, then a final page. Its orders are appended after a1, and since that page
        // reports no more, no paging row follows.
        val next = creator.updateOnMore(
            creator.updateOnRetry(failed, OrdersType.Actual),
            AllOrdersResult(OrdersResult(listOf(train("a2", OrderType.ACTUAL)), false), OrdersResult(emptyList(), false)),
        )
        assertEquals(listOf("booked:", "b1", "p1", "actual:", "a1", "a2"), hashes(next.actualOrders))
    }

    @Test
    fun `a user who is not logged in gets a login row first and no paging in lists with orders`() {
        val data = creator.createUnauthorized(
            AllOrdersResult(
                actual = OrdersResult(listOf(train("a1", OrderType.ACTUAL)), true),
                past = OrdersResult(emptyList(), true),
            )
        )
        // The logged-out list starts with the login row. Although the result reports more pages,
        // no loading row is added.
        assertEquals(listOf("noauth", "actual:", "a1"), hashes(data.actualOrders))
        // The past result is empty, so that list has no rows at all, not even the login row.
        assertEquals(emptyList<String>(), hashes(data.pastOrders))
    }
}
