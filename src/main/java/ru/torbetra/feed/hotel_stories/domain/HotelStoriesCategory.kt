/*
 * A story category as offered in the story form.
 */
package ru.torbetra.feed.hotel_stories.domain

import java.io.Serializable

data class HotelStoriesCategory(
    val id: String,
    val name: String,
) : Serializable
