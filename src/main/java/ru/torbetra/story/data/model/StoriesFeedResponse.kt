/*
 * Models the stories feed payload: an auto-switch flag plus previews decoded by a custom list
 * deserializer.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.Serializable

@Serializable
class StoriesFeedResponse(
    val storiesAutoSwitch: Boolean,
    @Serializable(with = StoryPreviewApiModelListDeserializer::class)
    val stories: List<StoryPreviewApiModel?>
)
