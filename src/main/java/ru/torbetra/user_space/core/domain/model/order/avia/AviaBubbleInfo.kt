/*
 * Immutable value holding an avia order's status, optional refund and booking sections, payment
 * documents state and a non-refundable flag; being data classes, instances compare by value and
 * are varied with copy.
 */
package ru.torbetra.user_space.core.domain.model.order.avia

import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.AviaDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.GeneralOrderPaymentDocumentsState
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.PaymentItem
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price

data class AviaBubbleInfo(
    val status: AviaOrderStatus,
    val refundInfo: RefundInfo?,
    val bookingInfo: BookingInfo?,
    val paymentDocumentsState: GeneralOrderPaymentDocumentsState<AviaDocumentType>?,
    val isNonRefundable: Boolean,
) {
    /**
     * Optional lists are either null or hold at least one element; only price and email are always
     * required.
     */
    data class RefundInfo(
        val price: Price,
        val items: NonEmptyList<PaymentItem>?,
        val cancelledAt: ZonedDateTime?,
        val cancelledAutoAt: ZonedDateTime?,
        val expectedRefundDateParagraphs: NonEmptyList<String>?,
        val email: String,
    )

    /**
     * Only price is required; the timestamp may be null.
     */
    data class BookingInfo(
        val price: Price,
        val availableTillAt: ZonedDateTime?,
    )
}
