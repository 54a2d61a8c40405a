/*
 * Decodes whether a transit visa is needed, along with the text that goes with it, from an avia
 * order response.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.avia

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class TransitVisaApiModel(
    val requireTransitVisa: Boolean,
    @SerialName("text") val description: String,
)
