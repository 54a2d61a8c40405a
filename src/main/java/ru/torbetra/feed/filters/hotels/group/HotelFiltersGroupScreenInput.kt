package ru.torbetra.feed.filters.hotels.group

/** The filter group screen takes no input from its solution. */
sealed interface HotelFiltersGroupScreenInput
