/*
 * An order pack of a meta order: the orders made for one offer pack, for accommodation or for
 * transport.
 */
package ru.torbetra.checkout.core.domain.models.order

import org.threeten.bp.ZonedDateTime

import ru.torbetra.checkout.core.domain.models.base.Price

sealed interface OrderPack {
    val hash: Hash
    val status: Order.Status
    val orders: List<Order>
    val price: Price?
    val createdAt: ZonedDateTime?

    @JvmInline
    value class Hash(val value: String)

    data class Accommodation(
        override val hash: Hash,
        override val status: Order.Status,
        override val orders: List<Order>,
        override val price: Price?,
        override val createdAt: ZonedDateTime?,
    ) : OrderPack

    data class Transport(
        override val hash: Hash,
        override val status: Order.Status,
        override val orders: List<Order>,
        override val price: Price?,
        override val createdAt: ZonedDateTime?,
    ) : OrderPack
}
