/*
 * Serializable response model for a bus order's cancellation refund, giving the refund kind,
 * amount, percentage and expected date, with string constants for the kind values.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.bus

import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.MoneyApiModel

@Serializable
data class BusCancellationRefundApiModel(
    val type: String,
    val typeChangesInMs: Long?,
    val refundAmount: MoneyApiModel?,
    val percentage: Int,
    val expectedRefundDate: String?,
    val cancellationFeeTimeUntilDepartureMs: Long?,
    val expectedRefundDateParagraphs: List<String>?
) {
    /**
     * Known values of type; because type is a plain String, a value outside this set still
     * decodes.
     */
    object Type {
        const val FULL = "full"
        const val PARTIAL = "partial"
        const val NON_REFUNDABLE = "non_refundable"
        const val DEADLINE_EXCEEDED = "deadline_exceeded"
    }
}
