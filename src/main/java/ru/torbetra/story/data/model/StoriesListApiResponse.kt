/*
 * Full story models for the response, decoded through a custom list deserializer.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.Serializable

@Serializable
class StoriesListApiResponse(
    @Serializable(with = StoryApiModelListDeserializer::class)
    val stories: List<StoryApiModel?>
)
