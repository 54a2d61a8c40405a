/*
 * Fields sent with a new story to the story editor, keyed by their fixed names.
 */
package ru.torbetra.feed.hotel_stories.domain

import java.io.Serializable

data class HotelStoryPayload(
    val value: Map<String, String>,
) : Serializable
