/*
 * Outputs of the requirements sheet; Close is the only one, and the sheet sends it on each way it
 * can close.
 */
package ru.torbetra.feed.hotel_stories.presentation.requirements

sealed interface HotelStoriesUgcRequirementsOutput {
    object Close : HotelStoriesUgcRequirementsOutput
}
