/*
 * A list row that pairs an order with its offer and details view states, its voyager count and a
 * payment-option visibility flag. Equality compares all five fields structurally.
 */
package ru.torbetra.checkout.ui.payment_success.model.item

import ru.torbetra.checkout.core.domain.models.order.Order
import ru.torbetra.checkout.ui.base.model.state.OfferViewState
import ru.torbetra.checkout.ui.payment_success.model.state.OrderDetailsState
import ru.torbetra.foundation.presentation.model.ListItem

internal data class OrderItem(
    val order: Order,
    val offerViewState: OfferViewState,
    val orderDetailsState: OrderDetailsState,
    val voyagersCount: Int,
    val isPaymentOptionInfoVisible: Boolean,
) : ListItem
