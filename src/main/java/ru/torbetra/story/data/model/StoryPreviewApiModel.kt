/*
 * Serializable API preview of a story, with its title and thumbnail string.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StoryPreviewApiModel(
    val id: String,
    val analyticsName: String,
    val title: String,
    val thumb: String,
)
