/*
 * Holds a hotel order's payment data as one immutable value, where only the total price must
 * always be present and every other section may be null.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.external

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.PaymentPosition
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price

/**
 * Position and deposit lists use NonEmptyList, so a missing list is written as null, not as an
 * empty list.
 */
data class HotelPaymentInfo(
    val totalPrice: Price,
    val paymentPositions: NonEmptyList<PaymentPosition>?,
    val currentPayment: HotelCurrentPayment?,
    val refundConditions: HotelRefundConditions?,
    val deposits: NonEmptyList<HotelPaymentDeposit>?,
    val onSiteFees: HotelOnSiteFee?,
    val cancelledPayment: HotelCancelledPayment?,
    val documents: HotelOrderPaymentDocumentsState?,
)
