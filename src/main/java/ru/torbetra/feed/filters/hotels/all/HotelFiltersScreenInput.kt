package ru.torbetra.feed.filters.hotels.all

/** The hotel filters screen takes no input from its solution. */
sealed interface HotelFiltersScreenInput
