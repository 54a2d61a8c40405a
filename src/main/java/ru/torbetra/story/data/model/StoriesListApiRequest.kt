/*
 * Request body listing the story ids to fetch; as a Set, it holds each id once.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.Serializable

@Serializable
class StoriesListApiRequest(
    val ids: Set<String>
)
