/*
 * Turns orders screen states and user actions into UserWay events, sending one event per call and
 * keeping no state between calls. trackShow maps each screen state to a show, empty or error
 * event. trackOrderClick finds the order's index within its own block of the cached list. The
 * remaining methods wrap their argument in the matching event.
 */
package ru.torbetra.orders.presentation

import javax.inject.Inject
import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.Orders
import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam
import ru.torbetra.orders.presentation.model.OrderViewData
import ru.torbetra.orders.presentation.model.OrdersItemData
import ru.torbetra.orders.presentation.model.OrdersScreenViewState
import ru.torbetra.orders_core.domain.OrderType

class OrdersAnalyticsImpl @Inject constructor() : OrdersAnalytics {

    override fun trackShow(viewState: OrdersScreenViewState) {
        // Empty and EmptyUnauthorized both report OrdersEmpty. NoInternet and UnknownError use
        // fixed error ids, while ErrorNeedToReLogin passes its own. Loading sends nothing.
        when (viewState) {
            is OrdersScreenViewState.OrdersData -> UserWay.send(
                Orders(
                    cardsCount = viewState.activeOrdersCount,
                )
            )
            OrdersScreenViewState.Empty,
            OrdersScreenViewState.EmptyUnauthorized ->
                UserWay.send(OrdersEmpty())
            is OrdersScreenViewState.ErrorNeedToReLogin ->
                UserWay.send(OrdersError(viewState.errorId))
            OrdersScreenViewState.NoInternet ->
                UserWay.send(OrdersError(OrdersError.ErrorId.CONNECTION_LOST))
            OrdersScreenViewState.UnknownError ->
                UserWay.send(OrdersError(OrdersError.ErrorId.UNKNOWN))
            OrdersScreenViewState.Loading -> {
                // Do nothing
            }
        }
    }

    override fun trackOrderClick(order: OrderViewData, ordersCache: OrdersScreenViewState.OrdersData) {
        // Each branch of the when below assigns this exactly once, and that when is an expression
        // over OrderType, so it must cover every value.
        val position: Int
        val block = when (order.orderType) {
            OrderType.PAST -> {
                // indexOf matches with equals and gives -1 if the order is not in the cached list;
                // items that are not OrderData are skipped first.
                position = ordersCache.pastOrders.asSequence()
                    .filterIsInstance<OrdersItemData.OrderData>()
                    .map { it.order }
                    .indexOf(order)
                OrderDetailsClick.Block.PAST_TRIPS
            }
            OrderType.BOOKED -> {
                // BOOKED and ACTUAL orders share actualOrders, so each kind is indexed only among
                // its own kind. For example, in [booked A, actual B, booked C], clicking C gives 1
                // among [A, C] and clicking B gives 0 among [B].
                position = ordersCache.actualOrders.asSequence()
                    .filterIsInstance<OrdersItemData.OrderData>()
                    .filter { it.order.orderType == OrderType.BOOKED }
                    .map { it.order }
                    .indexOf(order)
                OrderDetailsClick.Block.BOOKED_TRIPS
            }
            OrderType.ACTUAL -> {
                position = ordersCache.actualOrders.asSequence()
                    .filterIsInstance<OrdersItemData.OrderData>()
                    .filter { it.order.orderType != OrderType.BOOKED }
                    .map { it.order }
                    .indexOf(order)
                OrderDetailsClick.Block.PLANNED_TRIPS
            }
        }
        // The zero-based index passes through PositionAnalyticsEventParam before it is sent.
        UserWay.send(OrderDetailsClick(block = block, position = PositionAnalyticsEventParam(position).analyticsPosition))
    }

    override fun trackTabSelected(tabPosition: Int) {
        // Only positions 0 and 1 send an event; any other value is ignored.
        when (tabPosition) {
            0 -> UserWay.send(OrdersSwitchTabActive())
            1 -> UserWay.send(OrdersSwitchTabPast())
        }
    }

    override fun trackOrdersLoginClick(page: OrdersLoginClick.Page) {
        UserWay.send(OrdersLoginClick(page))
    }

    override fun trackOrdersLoadError(errorId: OrdersLoadError.ErrorId) {
        UserWay.send(OrdersLoadError(errorId))
    }

    override fun trackOrdersToSearchClick(page: OrdersToSearchClick.Page) {
        UserWay.send(OrdersToSearchClick(page))
    }

    override fun trackOrdersRefreshClick(page: OrdersRefreshClick.Page, block: OrdersRefreshClick.Block) {
        UserWay.send(OrdersRefreshClick(page, block))
    }
}
