/*
 * Decodes a radio-button filter from JSON into its selectable options and the id of the default
 * one.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "default_id" falls back to NonEmptyStringApiModel.default, but "options" must be
 * present.
 */
@Serializable
class RadioButtonFilterOptionsApiModel(
    @SerialName("default_id")
    val defaultId: NonEmptyStringApiModel = NonEmptyStringApiModel.default,
    @SerialName("options")
    val options: List<FilterOptionApiModel>,
)
