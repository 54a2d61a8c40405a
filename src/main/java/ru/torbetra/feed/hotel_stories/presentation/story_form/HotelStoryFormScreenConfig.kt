/*
 * Serializable launch data for the story form.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form

import java.io.Serializable

import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayload

class HotelStoryFormScreenConfig(
    val hotelGeoId: String,
    val sourcePage: String,
    val storyPayload: HotelStoryPayload,
) : Serializable
