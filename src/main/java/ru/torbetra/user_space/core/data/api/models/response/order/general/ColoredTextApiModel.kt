/*
 * Holds a text string and its type string, deserialized by kotlinx.serialization; both keys must
 * be present.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.general

import kotlinx.serialization.Serializable

@Serializable
class ColoredTextApiModel(
    val text: String,
    val type: String
) {
}
