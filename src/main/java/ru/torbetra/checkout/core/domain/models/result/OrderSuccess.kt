/*
 * Bundles what a successful order yields: status, pack, chosen payment option, detailed price, an
 * optional discount and optional share text. When present, the share text is a NonEmptyString, so
 * it can't be empty.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.base.DetailedPrice
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.order.Order
import ru.torbetra.checkout.core.domain.models.order.OrderPack
import ru.torbetra.checkout.core.domain.models.order.OrderPaymentOption
import ru.torbetra.foundation.models.NonEmptyString

data class OrderSuccess(
    val status: Order.Status,
    val orderPack: OrderPack,
    val orderPaymentOption: OrderPaymentOption,
    val orderDetailedPrice: DetailedPrice,
    val orderDiscount: Price?,
    val shareInfo: NonEmptyString?
)
