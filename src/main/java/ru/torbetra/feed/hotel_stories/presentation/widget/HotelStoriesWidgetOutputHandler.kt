/*
 * Receives what the stories widget reports to its host screen.
 */
package ru.torbetra.feed.hotel_stories.presentation.widget

fun interface HotelStoriesWidgetOutputHandler : (HotelStoriesWidgetOutput) -> Unit
