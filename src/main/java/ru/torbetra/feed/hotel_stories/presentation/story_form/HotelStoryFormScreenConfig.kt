/*
 * Serializable launch data for the story form; its private constructor allows construction only
 * from within this class.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form

import java.io.Serializable

import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayload

internal class HotelStoryFormScreenConfig private constructor(
    val hotelGeoId: String,
    val sourcePage: String,
    val storyPayload: HotelStoryPayload,
) : Serializable
