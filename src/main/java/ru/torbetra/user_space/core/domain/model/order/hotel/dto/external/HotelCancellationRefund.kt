/*
 * Immutable result of a hotel cancellation: a refund type and percentage, plus optional items,
 * time until the type changes, expected-refund paragraphs, fee start time and total.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.external

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.PaymentItem
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price

data class HotelCancellationRefund(
    val type: Type,
    val percentage: Int,
    val refundedItems: NonEmptyList<PaymentItem>?,
    val typeChangesIn: Duration?,
    val expectedRefundDateParagraphs: NonEmptyList<String>?,
    val cancellationFeeStartedAtDateTime: ZonedDateTime?,
    val total: Price?,
) {

    enum class Type {
        FULL,
        PARTIAL,
        NON_REFUNDABLE,
        DEADLINE_EXCEEDED,
        UNKNOWN
    }
}
