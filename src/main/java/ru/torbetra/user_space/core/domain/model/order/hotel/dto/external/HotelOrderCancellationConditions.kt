/*
 * Holds the cancellation terms of a hotel order as an immutable value: the total with an optional
 * per-item breakdown, the refund percentage, the time points and a Type classification, plus
 * optional reasons. The list fields are nullable NonEmptyLists, so an absent list is null, never
 * empty.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.external

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.MarkdownText
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.PaymentItem
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price

data class HotelOrderCancellationConditions(
        val total: Price,
        val items: NonEmptyList<PaymentItem>?,
        val refundPercentage: Int,
        val cancellationFeeStartedAt: ZonedDateTime?,
        val type: Type,
        val typeChangesInSec: Duration,
        val isPaidWithPromocode: Boolean,
        val expectedRefundDateParagraphs: NonEmptyList<String>?,
        val partialRefundEndsAt: ZonedDateTime?,
        val automaticCancelNotAvailableText: MarkdownText?,
        val reasons: NonEmptyList<Reason>?
) {

    /**
     * Inside Reason, the name Type resolves to its own nested enum (ITEM or COMMENT), not to the
     * outer cancellation Type.
     */
    data class Reason(
            val name: String,
            val title: String,
            val subTitle: String?,
            val type: Type
    ) {

        enum class Type {
            ITEM,
            COMMENT
        }
    }

    enum class Type {
        REFUND_FULL,
        REFUND_PARTIAL,
        REFUND_NON_REFUNDABLE,
        REFUND_DEADLINE_EXCEEDED,
        FINE_NONE,
        FINE_LATE_CANCEL,
        PAY_LATER
    }
}
