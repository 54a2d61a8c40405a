/*
 * Refund summary: the total Price, the refunded payment items held as a NonEmptyList, and a
 * promocode flag.
 */
package ru.torbetra.user_space.core.domain.model.order.general.dto.external

import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class Refund(
    val totalPrice: Price,
    val items: NonEmptyList<PaymentItem>,
    val hasPromocode: Boolean,
)
