/*
 * Contract for orders screen analytics: it takes screen states, clicked orders and UI enums and
 * sends the matching events, with OrdersAnalyticsImpl as the injected implementation.
 */
package ru.torbetra.orders.presentation

import ru.torbetra.orders.presentation.model.OrderViewData
import ru.torbetra.orders.presentation.model.OrdersScreenViewState

interface OrdersAnalytics {

    fun trackShow(viewState: OrdersScreenViewState)

    /**
     * ordersCache must be the OrdersData the clicked order was shown from, because the click
     * position is looked up in it.
     */
    fun trackOrderClick(order: OrderViewData, ordersCache: OrdersScreenViewState.OrdersData)

    /**
     * Tab - 0 is the active orders tab, 1 is the past orders tab
     */
    fun trackTabSelected(tabPosition: Int)

    fun trackOrdersLoginClick(page: OrdersLoginClick.Page)

    fun trackOrdersLoadError(errorId: OrdersLoadError.ErrorId)

    fun trackOrdersToSearchClick(page: OrdersToSearchClick.Page)

    fun trackOrdersRefreshClick(page: OrdersRefreshClick.Page, block: OrdersRefreshClick.Block)
}
