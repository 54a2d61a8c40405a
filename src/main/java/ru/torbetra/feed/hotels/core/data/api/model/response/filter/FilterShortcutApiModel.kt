/*
 * A filter shortcut shown over the offers: it stands for an option or a button of a filter.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class FilterShortcutApiModel(
    val id: String,
    val name: String,
    @SerialName("filter_id") val filterId: String,
    val value: String,
    @SerialName("is_checked") val isChecked: Boolean = false,
    @SerialName("is_enabled") val isEnabled: Boolean = true,
)
