/*
 * Serializable response model for one bus cancellation fee entry and its refund terms.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.bus

import kotlinx.serialization.Serializable

@Serializable
data class BusCancellationFeeApiModel(
    val timeUntilDepartureMs: Long,
    val startsAt: String?,
    val endsAt: String?,
    val refundPercentage: Int,
    val refundType: String
) {
    /**
     * Known refundType values; the field stays a plain String, so other values still deserialize.
     */
    internal object RefundType {
        const val REFUNDABLE = "refundable"
        const val NON_REFUNDABLE_ONLINE = "non_refundable_online"
        const val NON_REFUNDABLE = "non_refundable"
    }
}
