/*
 * Rebuilds the orders screen state when a server-driven area is loaded, so that each of the actual
 * and past order lists gets one Bdui item. updateOnLoadBdui first strips any existing Bdui items
 * from each list. It then inserts a fresh one at the requested position, so repeated loads never
 * stack duplicates.
 */
package ru.torbetra.orders.presentation.reducer

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.orders.presentation.OrdersBduiAreaPosition
import ru.torbetra.orders.presentation.model.OrdersItemData
import ru.torbetra.orders.presentation.model.OrdersScreenViewState
import javax.inject.Inject

@ScreenScope
class OrdersReducer @Inject constructor() {

    fun updateOnLoadBdui(
        data: OrdersScreenViewState.OrdersData,
        areaPosition: OrdersBduiAreaPosition,
        areaName: String
    ): OrdersScreenViewState.OrdersData {
        // Stripping before adding makes the call repeatable: calling it twice with TOP still
        // leaves one Bdui at the head, not two.
        return data.copy(
            bduiPosition = areaPosition,
            actualOrders = addBduiToOrders(
                orders = removeBduiFromList(data.actualOrders),
                areaPosition = areaPosition,
                isOrdersList = true,
                areaName = areaName
            ),
            pastOrders = addBduiToOrders(
                orders = removeBduiFromList(data.pastOrders),
                areaPosition = areaPosition,
                isOrdersList = false,
                areaName = areaName
            )
        )
    }

    private fun addBduiToOrders(
        orders: List<OrdersItemData>,
        areaPosition: OrdersBduiAreaPosition,
        isOrdersList: Boolean,
        areaName: String
    ): List<OrdersItemData> {
        // An empty list stays empty for every position, so a tab with no orders never shows the
        // area on its own.
        if (orders.isEmpty()) return orders

        val mutableList = mutableListOf<OrdersItemData>()

        when (areaPosition) {
            OrdersBduiAreaPosition.BOTTOM -> {
                mutableList.addAll(orders)
                // The area is only appended right after an order item
                if (orders.lastOrNull() is OrdersItemData.OrderData) {
                    mutableList.add(OrdersItemData.Bdui(areaName))
                }
            }

            OrdersBduiAreaPosition.TOP -> {
                // The actual-orders list gets no top margin and the past-orders list gets 8. For
                // example, TOP on past orders [A, B] gives [Bdui(margin 8), A, B].
                val top = OrdersItemData.Bdui(areaName, paddingTop = if (isOrdersList) 0 else 8)
                mutableList.add(top)
                mutableList.addAll(orders)
            }

            // Because the caller has already removed the old Bdui items, UNKNOWN leaves the list
            // with no area at all.
            OrdersBduiAreaPosition.UNKNOWN -> {
                mutableList.addAll(orders)
            }
        }

        return mutableList
    }

    private fun removeBduiFromList(orders: List<OrdersItemData>): List<OrdersItemData> {
        return orders.filter {
            it !is OrdersItemData.Bdui
        }
    }
}
