/*
 * Results the FAQ screen sends outward: open a link, or close.
 */
package ru.torbetra.feed.hotel_stories.presentation.faq

sealed interface HotelStoryFaqScreenOutput {

    @JvmInline
    value class OpenUrl(val url: String) : HotelStoryFaqScreenOutput

    object Close : HotelStoryFaqScreenOutput
}
