/*
 * Describes, as a kotlinx.serialization model, how a hotel order can be cancelled: refund total
 * with its payment items, refund percentage, the condition type and the reasons a user can choose
 * from.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.hotel

import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.FormattedTextApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.MoneyApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.PaymentItemApiModel

/**
 * Both type fields are plain strings, so a value outside the Type constants still deserializes and
 * must be handled wherever it is compared.
 */
@Serializable
class HotelOrderCancellationConditionsApiModel(
    val total: MoneyApiModel,
    val items: List<PaymentItemApiModel>,
    val refundPercentage: Int,
    val cancellationFeeStartedAt: String?,
    val type: String,
    val typeChangesInMs: Long?,
    val paidWithPromocode: Boolean,
    val expectedRefundDateParagraphs: List<String>,
    val partialRefundEndsAt: String?,
    val automaticCancelNotAvailableText: FormattedTextApiModel?,
    val reasons: List<CancellationReasonApiModel>
) {
    @Serializable
    data class CancellationReasonApiModel(
        val name: String,
        val title: String,
        val subTitle: String?,
        val type: String,
    ) {
        /**
         * Known values of the reason's type field.
         */
        object Type {
            const val COMMENT = "comment"
            const val ITEM = "item"
        }
    }

    /**
     * Known values of the outer type field; nothing here checks that type holds one of them.
     */
    object Type {
        const val REFUND_FULL = "refund_full"
        const val REFUND_PARTIAL = "refund_partial"
        const val REFUND_NON_REFUNDABLE = "refund_non_refundable"
        const val REFUND_DEADLINE_EXCEEDED = "refund_deadline_exceeded"
        const val FINE_LATE_CANCEL = "fine_late_cancel"
        const val FINE_NONE = "fine_none"
        const val PAY_LATER = "pay_later_pending"
    }
}
