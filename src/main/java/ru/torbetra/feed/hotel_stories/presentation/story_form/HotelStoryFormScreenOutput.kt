/*
 * Events the story form sends its caller; OpenSuccessScreen carries the payload and whether the
 * story went to moderation.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form

import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayload

sealed interface HotelStoryFormScreenOutput {
    object ShowFAQ : HotelStoryFormScreenOutput
    class OpenUrl(val url: String) : HotelStoryFormScreenOutput
    object Close : HotelStoryFormScreenOutput

    data class OpenSuccessScreen(
        val isStorySentOnModeration: Boolean,
        val storyPayload: HotelStoryPayload,
    ) : HotelStoryFormScreenOutput
}
