/*
 * Models an order as a sealed interface with two data-class variants, Accommodation and Transport,
 * which carry the same fields and differ only in the element type of orderPacks. Callers can read
 * the shared data through MetaOrder, while a when over the sealed type must cover both variants to
 * reach the narrowed pack list.
 */
package ru.torbetra.checkout.core.domain.models.order

import org.threeten.bp.ZonedDateTime
import ru.torbetra.checkout.core.domain.models.base.Agreement
import ru.torbetra.checkout.core.domain.models.base.DetailedPrice
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.customer.Customer

@Suppress("UndocumentedPublicClass")
sealed interface MetaOrder {
    val id: Id
    val status: Order.Status
    /**
     * Each variant narrows this to a list of its own OrderPack subtype, which is allowed because
     * List is covariant.
     */
    val orderPacks: List<OrderPack>
    val orderPaymentOption: OrderPaymentOption
    val payments: List<Payment>
    val agreements: List<Agreement>
    val customerHash: Customer.Hash?
    val createdAtDateTime: ZonedDateTime?
    val detailedPrice: DetailedPrice
    val discount: Price?
    val sharedInfo: String

    /**
     * Wraps the raw string so it can't be mixed up with other strings, usually at no runtime cost.
     */
    @JvmInline
    value class Id(val value: String)

    @Suppress("UndocumentedPublicClass")
    data class Accommodation(
        override val id: Id,
        override val status: Order.Status,
        override val orderPacks: List<OrderPack.Accommodation>,
        override val orderPaymentOption: OrderPaymentOption,
        override val payments: List<Payment>,
        override val agreements: List<Agreement>,
        override val customerHash: Customer.Hash?,
        override val createdAtDateTime: ZonedDateTime?,
        override val detailedPrice: DetailedPrice,
        override val discount: Price?,
        override val sharedInfo: String,
    ) : MetaOrder

    /**
     * Generated equals and copy span all eleven properties, the same as Accommodation.
     */
    @Suppress("UndocumentedPublicClass")
    data class Transport(
        override val id: Id,
        override val status: Order.Status,
        override val orderPacks: List<OrderPack.Transport>,
        override val orderPaymentOption: OrderPaymentOption,
        override val payments: List<Payment>,
        override val agreements: List<Agreement>,
        override val customerHash: Customer.Hash?,
        override val createdAtDateTime: ZonedDateTime?,
        override val detailedPrice: DetailedPrice,
        override val discount: Price?,
        override val sharedInfo: String,
    ) : MetaOrder
}
