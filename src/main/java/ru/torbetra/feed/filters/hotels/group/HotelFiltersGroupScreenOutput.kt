package ru.torbetra.feed.filters.hotels.group

/** What the filter group screen tells its solution: the choice is applied, or the screen is closed. */
sealed interface HotelFiltersGroupScreenOutput {
    object Apply : HotelFiltersGroupScreenOutput

    object Close : HotelFiltersGroupScreenOutput
}
