/*
 * A hotel filter of a range (price or distance): its bounds and the chosen part.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class RangeFilterApiModel(
    val id: String,
    val name: String,
    val unit: String,
    val min: Double,
    val max: Double,
    val step: Double = 1.0,
    @SerialName("selected_min") val selectedMin: Double? = null,
    @SerialName("selected_max") val selectedMax: Double? = null,
    val currency: String? = null,
    @SerialName("is_input_supported") val isInputSupported: Boolean = false,
)
