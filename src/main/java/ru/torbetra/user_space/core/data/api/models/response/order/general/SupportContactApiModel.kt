/*
 * Serializable support contact: a type string, a raw value, and an optional formatted value and
 * label.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.general

import kotlinx.serialization.Serializable

@Serializable
class SupportContactApiModel(
    val type: String,
    val value: String,
    val valueFormatted: String?,
    val labelLocalized: String?
) {
    /**
     * Known type values; since type is a plain String, other values still deserialize.
     */
    object Type {
        const val EMAIL = "email"
        const val PHONE = "phone"
        const val TELEGRAM = "telegram"
        const val VIBER = "viber"
        const val VK = "vk"
    }
}
