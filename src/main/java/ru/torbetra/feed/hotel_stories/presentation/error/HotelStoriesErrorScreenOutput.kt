/*
 * The two results the error screen reports: dismissal (Close) and a retry request (Refresh).
 */
package ru.torbetra.feed.hotel_stories.presentation.error

sealed interface HotelStoriesErrorScreenOutput {
    object Close : HotelStoriesErrorScreenOutput

    object Refresh : HotelStoriesErrorScreenOutput
}
