/*
 * Deserializable model of a hotel cancellation fine: its type string, an optional total and
 * optional timestamps.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.hotel

import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.MoneyApiModel

@Serializable
class HotelCancellationFineApiModel(
    val type: String,
    val typeChangesInMs: Long?,
    val total: MoneyApiModel?,
    val paidAt: String?,
    val cancellationFeeStartedAt: String?,
) {
    /**
     * Known values for type; the field is a plain String, so other values still deserialize.
     */
    object Type {
        const val NONE = "none"
        const val LATE_CANCEL = "late_cancel"
        const val NO_CHECK_IN = "no_check_in"
    }
}
