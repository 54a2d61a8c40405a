/*
 * Decodes the limits screen header, body and button strings, mapping the snake_case JSON keys
 * header_text and button_text.
 */
package ru.torbetra.wallet.core.data.api.response.screen

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class LimitsScreenContentResponse(
    @SerialName("header_text") val headerText: String,
    val body: String,
    @SerialName("button_text") val buttonText: String
)
