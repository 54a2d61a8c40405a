/*
 * Bundles the ordered cart, optional upsales and a login flag; indexing by an order returns the
 * first pack whose order equals it, or null.
 */
package ru.torbetra.checkout.domain.payment_success.models

import ru.torbetra.checkout.core.domain.models.order.Order

data class OrderedData(
    val orderedCart: OrderedCart,
    val orderedUpsales: OrderedUpsales?,
    val isLogined: Boolean,
) {
    operator fun get(order: Order): OrderPackData? =
        orderedCart.orderPackDataItems.find { it.order == order }
}
