/*
 * Immutable payment breakdown for a hotel order, combining several prices with optional coupon,
 * VAT, card digits and item lists.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.PaymentItem
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.PaymentPosition
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price

data class HotelPaymentDetails(
    val isOnSite: Boolean,
    val cardLastDigits: String?,
    val fullPrice: Price,
    val paidAmount: Price,
    val basePrice: Price,
    val serviceFee: Price,
    val coupon: Price?,
    val vat: HotelVat?,
    val positions: NonEmptyList<PaymentPosition>?,
    val paymentItems: NonEmptyList<PaymentItem>?,
)
