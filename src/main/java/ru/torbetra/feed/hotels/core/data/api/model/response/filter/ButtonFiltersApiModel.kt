/*
 * A hotel filter of buttons, each pressed or not.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each button carries its own order value beside its place in the list.
 */
@Serializable
internal class ButtonFiltersApiModel(
    val id: String,
    val name: String,
    val buttons: List<ButtonApiModel>,
) {
    /**
     * A button missing these keys decodes as unchecked, enabled and at order 0.
     */
    @Serializable
    class ButtonApiModel(
        val value: String,
        val name: String,
        @SerialName("is_checked") val isChecked: Boolean = false,
        @SerialName("is_enabled") val isEnabled: Boolean = true,
        val order: Int = 0,
    )
}
