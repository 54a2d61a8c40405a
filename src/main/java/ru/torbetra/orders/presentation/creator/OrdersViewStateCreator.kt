/*
 * Turns paged orders results into the orders screen state, which holds an actual list and a past
 * list of rows. create builds the first page through updateOnMore. updateOnMore appends later
 * pages and rebuilds the actual list's headers. updateOnError and updateOnRetry swap a list's
 * trailing loading row for an error row and back. Every method returns a copy and leaves the
 * passed lists unchanged.
 */
package ru.torbetra.orders.presentation.creator

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.orders.R
import ru.torbetra.orders.presentation.model.OrderViewData
import ru.torbetra.orders.presentation.model.OrdersItemData
import ru.torbetra.orders.presentation.model.OrdersScreenViewState
import ru.torbetra.orders_core.domain.AllOrdersResult
import ru.torbetra.orders_core.domain.Order
import ru.torbetra.orders_core.domain.OrderType
import ru.torbetra.orders_core.domain.OrdersType

@ScreenScope
class OrdersViewStateCreator @Inject constructor(
    private val hotelOrderViewDataBuilder: HotelOrderViewDataBuilder,
    private val transportOrderViewDataCreator: TransportOrderViewDataCreator
) {

    /**
     * Starts from a default OrdersData, so the first page goes through the same path as later
     * pages.
     */
    fun create(allOrders: AllOrdersResult): OrdersScreenViewState.OrdersData {
        return updateOnMore(OrdersScreenViewState.OrdersData(), allOrders)
    }

    /**
     * For a user who is not logged in, puts a NoAuth row first in each list that has orders and
     * drops the LoadingMore row, so no further paging is shown; a list with no orders stays empty
     * and gets no NoAuth row.
     */
    fun createUnauthorized(allOrders: AllOrdersResult): OrdersScreenViewState.OrdersData {
        val ordersData = create(allOrders)

        val actualOrderViewData = if (allOrders.actual.orders.isNotEmpty()) {
            mutableListOf<OrdersItemData>(OrdersItemData.NoAuth).apply {
                addAll(ordersData.actualOrders)
                // remove drops only the first LoadingMore, and updateOnMore adds at most one.
                remove(OrdersItemData.LoadingMore)
            }
        } else {
            emptyList()
        }

        val pastOrdersViewData = if (allOrders.past.orders.isNotEmpty()) {
            mutableListOf<OrdersItemData>(OrdersItemData.NoAuth).apply {
                addAll(ordersData.pastOrders)
                remove(OrdersItemData.LoadingMore)
            }
        } else {
            emptyList()
        }

        return create(allOrders).copy(
            actualOrders = actualOrderViewData,
            pastOrders = pastOrdersViewData
        )
    }

    /**
     * Keeps only the OrderData rows of the current state, so headers, NoAuth, LoadingMore and
     * LoadingMoreError rows are never carried over. The new page's orders are mapped and appended
     * after them, and marker rows are re-added from hasMore.
     */
    fun updateOnMore(
        currentOrders: OrdersScreenViewState.OrdersData,
        newOrders: AllOrdersResult
    ): OrdersScreenViewState.OrdersData {
        val actualOrderViewData = mutableListOf<OrdersItemData>().apply {
            val actualOrders = currentOrders.actualOrders.filterIsInstance<OrdersItemData.OrderData>() + newOrders.actual.orders.map(::mapToOrderViewData)
            // Booked orders and train preorders ready for payment are listed under their own header first
            val (bookedOrders: List<OrdersItemData.OrderData>, actual: List<OrdersItemData.OrderData>) = actualOrders.partition {
                // Example: a kept row [A actual] plus a new page [B booked, C actual] gives booked
                // header, B, actual header, A, C; order within each group stays as received.
                it.order.orderType == OrderType.BOOKED || (it.order as? OrderViewData.Transport.Train)?.isPreorderReadyForPayment == true
            }

            // With no orders the actual list stays empty, apart from a possible LoadingMore row.
            if (bookedOrders.isNotEmpty() || actual.isNotEmpty()) {
                bookedOrders
                    .takeIf(List<OrdersItemData.OrderData>::isNotEmpty)
                    ?.let {
                        // The header's Boolean is true only for the booked header.
                        add(OrdersItemData.Header(R.string.orders_actual_booked_trips, true))
                        addAll(it)
                    }

                actual
                    .takeIf(List<OrdersItemData.OrderData>::isNotEmpty)
                    ?.let {
                        add(OrdersItemData.Header(R.string.orders_actual_trips, false))
                        addAll(it)
                    }
            }
        }

        // The past list gets no headers, and its rows stay in arrival order.
        val pastOrdersViewData = (currentOrders.pastOrders.filterIsInstance<OrdersItemData.OrderData>() + newOrders.past.orders.map(::mapToOrderViewData))
            .toMutableList<OrdersItemData>()

        // LoadingMore always goes last, after all headers and orders.
        if (newOrders.actual.hasMore) {
            actualOrderViewData.add(OrdersItemData.LoadingMore)
        }

        if (newOrders.past.hasMore) {
            pastOrdersViewData.add(OrdersItemData.LoadingMore)
        }

        return currentOrders.copy(
            actualOrders = actualOrderViewData,
            pastOrders = pastOrdersViewData
        )
    }

    /**
     * Used when loading a list's next page fails: copies that list, removes its LoadingMore row
     * and appends LoadingMoreError at the end; the other list is untouched.
     */
    fun updateOnError(
        data: OrdersScreenViewState.OrdersData,
        ordersType: OrdersType
    ): OrdersScreenViewState.OrdersData {
        return when (ordersType) {
            OrdersType.Actual -> {
                val newActual = ArrayList<OrdersItemData>()
                newActual.addAll(data.actualOrders)
                newActual.remove(OrdersItemData.LoadingMore)
                newActual.add(OrdersItemData.LoadingMoreError)
                data.copy(actualOrders = newActual)
            }

            OrdersType.Past -> {
                val newPast = ArrayList<OrdersItemData>()
                newPast.addAll(data.pastOrders)
                newPast.remove(OrdersItemData.LoadingMore)
                newPast.add(OrdersItemData.LoadingMoreError)
                data.copy(pastOrders = newPast)
            }
        }
    }

    /**
     * Reverse of updateOnError, used before retrying: removes the LoadingMoreError row and appends
     * LoadingMore at the end, which happens even when no error row is present.
     */
    fun updateOnRetry(
        data: OrdersScreenViewState.OrdersData,
        ordersType: OrdersType
    ): OrdersScreenViewState.OrdersData {
        return when (ordersType) {
            OrdersType.Actual -> {
                val newActual = ArrayList<OrdersItemData>()
                newActual.addAll(data.actualOrders)
                newActual.remove(OrdersItemData.LoadingMoreError)
                newActual.add(OrdersItemData.LoadingMore)
                data.copy(actualOrders = newActual)
            }

            OrdersType.Past -> {
                val newPast = ArrayList<OrdersItemData>()
                newPast.addAll(data.pastOrders)
                newPast.remove(OrdersItemData.LoadingMoreError)
                newPast.add(OrdersItemData.LoadingMore)
                data.copy(pastOrders = newPast)
            }
        }
    }

    /**
     * Dispatches on the order subtype: hotel orders go to HotelOrderViewDataBuilder and transport
     * orders go to TransportOrderViewDataCreator.
     */
    private fun mapToOrderViewData(order: Order): OrdersItemData.OrderData {
        return when (order) {
            is Order.Hotel -> OrdersItemData.OrderData.Hotel(hotelOrderViewDataBuilder.build(order))
            is Order.Transport -> OrdersItemData.OrderData.Transport(transportOrderViewDataCreator.create(order))
        }
    }
}
