/*
 * A payment made for a meta order.
 */
package ru.torbetra.checkout.core.domain.models.order

import org.threeten.bp.ZonedDateTime

import ru.torbetra.checkout.core.domain.models.base.Price

data class Payment(
    val amount: Price,
    val createdAt: ZonedDateTime?,
)
