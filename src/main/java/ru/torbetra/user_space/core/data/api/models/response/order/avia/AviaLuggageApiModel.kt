/*
 * Decodes a list of luggage items with optional accompanying text.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.avia

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key informer is read into informerText, which accepts null.
 */
@Serializable
class AviaLuggageApiModel(
    val items: List<AviaLuggageItemApiModel>,
    @SerialName("informer")
    val informerText: String?,
)
