/*
 * The change payload of an order row on the payment success screen: which of its two parts, the
 * offer block or the order details, differ between the old and the new item.
 */
package ru.torbetra.checkout.ui.payment_success.adapter.diff.payloads

import ru.torbetra.checkout.ui.payment_success.model.item.OrderItem

internal object OrderItemDiffPayload {

    data class Changes(
        val isOfferChanged: Boolean,
        val isOrderDetailsChanged: Boolean,
    )

    fun create(oldItem: OrderItem, newItem: OrderItem): Changes = Changes(
        isOfferChanged = oldItem.offerViewState != newItem.offerViewState,
        isOrderDetailsChanged = oldItem.orderDetailsState != newItem.orderDetailsState,
    )
}
