/*
 * Holds one hotel order case decoded by kotlinx.serialization, with optional details and a nested
 * badge.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.hotel

import kotlinx.serialization.Serializable

@Serializable
class HotelCaseApiModel(
    val title: String,
    val details: String?,
    val badge: BadgeApiModel,
    val id: String,
    val updateType: String
) {
    @Serializable
    class BadgeApiModel(
        val type: String,
        val text: String
    ) {
        /**
         * Known values for badge type; the field is a plain String, so other values still decode.
         */
        object Type {
            const val PRIMARY = "primary"
            const val ALARM = "alarm"
            const val INFO = "info"
            const val SUCCESS = "success"
        }
    }
}
