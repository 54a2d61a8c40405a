/*
 * Holds the refund part of an avia cancellation: a type string, an optional money amount, and text
 * paragraphs about the expected refund date.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.avia

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.MoneyApiModel

@Serializable
class AviaCancellationRefundApiModel(
    @SerialName("type") val type: String,
    @SerialName("refundAmount") val refundAmount: MoneyApiModel?,
    @SerialName("expectedRefundDateParagraphs") val expectedRefundDateParagraphs: List<String>,
) {
    /**
     * The type property is a plain String rather than an enum, so unknown values still decode;
     * callers compare it against these constants.
     */
    object Type {
        const val FULL = "full"
        const val PARTIAL = "partial"
        const val DEADLINE_EXCEEDED = "deadline_exceeded"
        const val NON_REFUNDABLE = "non_refundable"
    }
}
