package ru.torbetra.feed.sortings

/** The picker takes no input from its solution. */
sealed interface OffersSortingPickerScreenInput
