/*
 * Immutable story summary carrying only identifiers, title, thumbnail string and read flag, with
 * no slides.
 */
package ru.torbetra.story.domain.model

data class StoryPreview(
    val id: String,
    val analyticsName: String,
    val hasRead: Boolean,
    val title: String,
    val thumb: String,
)
