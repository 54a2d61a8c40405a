/*
 * Screen state is exactly one of these: loading, a data state with two row lists and an optional
 * area position and name, an empty or unauthorized-empty marker, an error marker, or a re-login
 * error carrying its id.
 */
package ru.torbetra.orders.presentation.model

import ru.torbetra.orders.presentation.OrdersBduiAreaPosition
import ru.torbetra.orders.presentation.OrdersError

sealed class OrdersScreenViewState {

    object Loading : OrdersScreenViewState()

    data class OrdersData(
        val bduiPosition: OrdersBduiAreaPosition? = null,
        val bduiAreaName: String? = null,
        val actualOrders: List<OrdersItemData> = emptyList(),
        val pastOrders: List<OrdersItemData> = emptyList(),
    ) : OrdersScreenViewState() {
        /**
         * Counts only order rows in actualOrders, so headers, areas and loading rows are skipped;
         * two orders plus a header give 2.
         */
        val activeOrdersCount: Int
            get() = actualOrders.count { it is OrdersItemData.OrderData }
    }

    object EmptyUnauthorized : OrdersScreenViewState()

    object Empty : OrdersScreenViewState()

    object UnknownError : OrdersScreenViewState()

    object NoInternet : OrdersScreenViewState()

    data class ErrorNeedToReLogin(val errorId: OrdersError.ErrorId) : OrdersScreenViewState()
}
