/*
 * Row kinds for an orders list: hotel or transport order cards, an area named by string with top
 * and bottom padding defaulting to 0, a header with a resource id and indicator flag, and
 * singleton placeholder rows.
 */
package ru.torbetra.orders.presentation.model

sealed interface OrdersItemData {
    /**
     * Both order rows override order with the matching OrderViewData subtype.
     */
    sealed interface OrderData : OrdersItemData {
        val order: OrderViewData

        data class Hotel(override val order: OrderViewData.Hotel) : OrderData

        data class Transport(override val order: OrderViewData.Transport) : OrderData
    }

    data class Bdui(val areaName: String, val paddingTop: Int = 0, val paddingBottom: Int = 0) : OrdersItemData

    data class Header(val headerResId: Int, val showIndicator: Boolean) : OrdersItemData

    object NoAuth : OrdersItemData

    object LoadingMore : OrdersItemData

    object LoadingMoreError : OrdersItemData
}
