/*
 * Loading states of the hotel stories entry screen: Idle before loading starts, Loading while it
 * runs.
 */
package ru.torbetra.feed.hotel_stories.presentation.entry.model

interface HotelStoriesEntryViewState {

    /**
     * Начальное состояние загрузки.
     */
    object Idle : HotelStoriesEntryViewState

    /**
     * Состояние загрузки.
     */
    object Loading : HotelStoriesEntryViewState
}
