/*
 * Serializable luggage allowance entry holding a raw type code, its localized label, a weight
 * limit in kilograms and a count.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.avia

import kotlinx.serialization.Serializable

@Serializable
class AviaLuggageItemApiModel(
    val type: String,
    val typeLocalized: String,
    val weightLimitKilograms: Int,
    val count: Int,
) {
    /**
     * Known values for type, which stays a plain String, so other codes are still accepted.
     */
    object Type {
        const val BAGGAGE = "baggage"
        const val HAND_LUGGAGE = "hand_luggage"
    }
}
