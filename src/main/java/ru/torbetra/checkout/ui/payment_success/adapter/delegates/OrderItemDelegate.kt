/*
 * Adapter delegate of an order on the payment success screen: the offer summary with the order's
 * details (number, price, voyagers and upsales, manage and share buttons) beneath it, in Compose.
 */
package ru.torbetra.checkout.ui.payment_success.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.checkout.core.domain.models.base.InfoDetails
import ru.torbetra.checkout.core.domain.models.offer.RouteHash
import ru.torbetra.checkout.ui.base.adapter.delegates.composeItemView
import ru.torbetra.checkout.ui.base.widget.offer.OfferSummary
import ru.torbetra.checkout.ui.base.widget.offer.order.OrderDetails
import ru.torbetra.checkout.ui.payment_success.model.item.OrderItem
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.delegates.DslComposeListAdapterDelegate

/**
 * Returns a delegate that takes only OrderItem rows, gives each row a Compose host view, and on
 * every bind renders the offer summary with the order details inside it; the callbacks are
 * captured once here and shared by all rows.
 */
internal fun orderItemDelegate(
    onOfferRouteConditionClick: (routeHash: RouteHash, analyticsName: String) -> Unit,
    onOfferRouteBadgeClick: (blockIndex: Int, labelIndex: Int) -> Unit,
    onAccommodationInfoParameterClick: (index: Int) -> Unit,
    onAccommodationAddressClick: () -> Unit,
    onAccommodationAddressLongClick: () -> Unit,
    onOrderPriceInfoClick: (InfoDetails) -> Unit,
    onManageOrderClick: (OrderItem) -> Unit,
    onShareTripClick: (OrderItem) -> Unit,
    onExpandCollapseClick: () -> Unit,
): AdapterDelegate<List<ListItem>> = DslComposeListAdapterDelegate<OrderItem, ListItem>(
    typedChecker = { item, _, _ -> item is OrderItem },
    compose = { parent -> composeItemView(parent) },
    block = {
        bind {
            // Copies the bound item into a local so the click lambdas below keep this bind's
            // OrderItem instead of reading the holder's item later, after it may have been rebound
            // to another row.
            val orderItem = item
            // Called on every bind, replacing the previous composition content, so a rebound
            // holder shows only the new item.
            composeView.setContent {
                TutuTheme {
                    // Adapts the widget's objects to the delegate's plain callbacks: a badge gives
                    // its block and badge indices, a route condition its route hash and analytic
                    // name, an accommodation info its index; clicking the summary itself goes to
                    // the expand/collapse callback.
                    OfferSummary(
                        state = orderItem.offerViewState,
                        onClick = onExpandCollapseClick,
                        onBadgeClick = { badge -> onOfferRouteBadgeClick(badge.blockIndex, badge.badgeIndex) },
                        onRouteConditionClick = { condition ->
                            onOfferRouteConditionClick(condition.routeHash, condition.analyticName)
                        },
                        onAccommodationInfoClick = { info -> onAccommodationInfoParameterClick(info.index) },
                        onAccommodationAddressClick = onAccommodationAddressClick,
                        onAccommodationAddressLongClick = onAccommodationAddressLongClick,
                        additionalContent = {
                            OrderDetails(
                                state = orderItem.orderDetailsState,
                                onOrderPriceInfoClick = onOrderPriceInfoClick,
                                onManageOrderClick = { onManageOrderClick(orderItem) },
                                onShareClick = { onShareTripClick(orderItem) },
                            )
                        },
                    )
                }
            }
        }
    }
)
