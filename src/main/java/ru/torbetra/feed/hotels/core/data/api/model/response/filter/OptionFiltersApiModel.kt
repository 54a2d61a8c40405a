/*
 * A hotel filter of options, each checked or not.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class OptionFiltersApiModel(
    val id: String,
    val name: String,
    @SerialName("multi_choice") val isMultiChoice: Boolean = true,
    val options: List<OptionApiModel>,
) {
    @Serializable
    class OptionApiModel(
        val value: String,
        val name: String,
        @SerialName("is_checked") val isChecked: Boolean = false,
        @SerialName("is_enabled") val isEnabled: Boolean = true,
        val count: Int? = null,
    )
}
