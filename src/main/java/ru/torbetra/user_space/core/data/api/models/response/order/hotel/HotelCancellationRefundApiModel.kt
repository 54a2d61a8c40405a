/*
 * Holds a hotel order's cancellation refund as decoded by kotlinx.serialization, with the refund
 * kind carried as a plain string checked against the nested constants.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.hotel

import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.MoneyApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.PaymentItemApiModel

@Serializable
class HotelCancellationRefundApiModel(
    val type: String,
    val percentage: Int,
    val refundedItems: List<PaymentItemApiModel>,
    val typeChangesInMs: Long?,
    val expectedRefundDateParagraphs: List<String>,
    val cancellationFeeStartedAt: String?,
    val total: MoneyApiModel?,
) {
    /**
     * The type field stays a raw String, so values outside these constants still decode and
     * callers must handle them.
     */
    object Type {
        const val FULL = "full"
        const val PARTIAL = "partial"
        const val DEADLINE_EXCEEDED = "deadline_exceeded"
        const val NON_REFUNDABLE = "non_refundable"
    }
}
