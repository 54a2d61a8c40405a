/*
 * Serializable flow input; its two strings are copied into the entry screen's config.
 */
package ru.torbetra.feed.hotel_stories.solution.story_creation

import java.io.Serializable

class StoryCreationFlowConfig(
    val hotelGeoId: String,
    val sourcePage: String,
) : Serializable
