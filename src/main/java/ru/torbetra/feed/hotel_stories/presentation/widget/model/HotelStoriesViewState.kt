/*
 * Holds the widget's stories model, which is null initially and after empty or failed loads.
 */
package ru.torbetra.feed.hotel_stories.presentation.widget.model

internal data class HotelStoriesViewState(val stories: HotelStoriesUiModel? = null)
