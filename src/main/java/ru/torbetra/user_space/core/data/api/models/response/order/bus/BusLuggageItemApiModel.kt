/*
 * Serializable bus luggage entry holding a type string and an item count.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.bus

import kotlinx.serialization.Serializable

@Serializable
data class BusLuggageItemApiModel(
    val type: String,
    val count: Int
) {
    /**
     * Known type values; any other string still deserializes.
     */
    object Type {
        const val BAGGAGE = "baggage"
        const val HAND_LUGGAGE = "hand_luggage"
    }
}
