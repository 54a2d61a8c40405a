/*
 * Declares one-off story form effects; the sole one opens the editor with a payload.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.model

import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayload

sealed interface HotelStoryFormEffect {

    class OpenEditor(val payload: HotelStoryPayload) : HotelStoryFormEffect
}
