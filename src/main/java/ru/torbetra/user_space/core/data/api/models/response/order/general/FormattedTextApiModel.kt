/*
 * Decodes a JSON object with required string keys "name" and "text" into read-only properties.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.general

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FormattedTextApiModel(
    @SerialName("name")
    val name: String,
    @SerialName("text")
    val text: String
)
