/*
 * Holds a hotel order's payment state: at least one payment item, the full price, optional
 * pay-later details, and flags for full payment, cancellation and non-refundability.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.external

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.PaymentItem
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price

data class HotelCurrentPayment(
    val paymentItems: NonEmptyList<PaymentItem>,
    val fullPrice: Price,
    val payLaterInfo: HotelPayLaterInfo?,
    val isFullyPayed: Boolean,
    val isCancelled: Boolean,
    val isNonRefundable: Boolean,
)
