package ru.torbetra.feed.sortings

import ru.torbetra.feed.solution.foundation.domain.models.OffersSorting

/** What the picker tells its solution: the sorting the user chose. */
sealed interface OffersSortingPickerScreenOutput {
    data class SortingChosen(val sorting: OffersSorting) : OffersSortingPickerScreenOutput
}
