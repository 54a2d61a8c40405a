/*
 * One-shot events from the view model that the screen handles, such as opening a story.
 */
package ru.torbetra.feed.hotel_stories.presentation.faq.model

import ru.torbetra.feed.hotel_stories.domain.HotelStoryId

internal sealed interface HotelStoryFaqEffect {

    data class OpenStory(
        val hotelStoryId: HotelStoryId
    ) : HotelStoryFaqEffect
}
