/*
 * A hotel filter of options, each checked or not.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A filter without multi_choice decodes as multiple choice, and one without metadata gets null
 * metadata.
 */
@Serializable
internal class OptionFiltersApiModel(
    val id: String,
    val name: String,
    @SerialName("multi_choice") val isMultiChoice: Boolean = true,
    val options: List<OptionApiModel>,
    val metadata: MetadataApiModel? = null,
) {
    /**
     * When metadata is present, all three of its fields must be present too, since none has a
     * default.
     */
    @Serializable
    class MetadataApiModel(
        @SerialName("buttons_count_to_show_expansion_button") val buttonsCountToShowExpansionButton: Int,
        @SerialName("buttons_count_on_screen") val buttonsCountOnScreen: Int,
        @SerialName("button_text") val buttonText: String,
    )

    /**
     * Only value and name are required; a bare option decodes unchecked, enabled and at order 0,
     * with count, hint, colours and icon URLs null.
     */
    @Serializable
    class OptionApiModel(
        val value: String,
        val name: String,
        @SerialName("is_checked") val isChecked: Boolean = false,
        @SerialName("is_enabled") val isEnabled: Boolean = true,
        val count: Int? = null,
        val hint: String? = null,
        val order: Int = 0,
        @SerialName("background_color") val backgroundColor: String? = null,
        @SerialName("font_color") val fontColor: String? = null,
        @SerialName("icon_urls") val iconUrls: List<String>? = null,
    )
}
