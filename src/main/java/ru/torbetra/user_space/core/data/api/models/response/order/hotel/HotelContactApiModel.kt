/*
 * Holds one hotel contact decoded by kotlinx.serialization; label may be null.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.hotel

import kotlinx.serialization.Serializable

@Serializable
class HotelContactApiModel(
    val type: String,
    val value: String,
    val label: String?
) {
    /**
     * Known values for type; any other string still decodes.
     */
    object Type {
        const val PHONE = "phone"
        const val EMAIL = "email"
    }
}
