/*
 * Lists the events the screen sends outward: going back, or a saved seat choice carrying its offer
 * pack id.
 */
package ru.torbetra.train.seats.presentation.seatsselection

import kotlin.jvm.JvmInline

/**
 * Служит для передачи событий во внешний слой.
 */
sealed interface SeatsSelectionScreenOutput {

    data object Back : SeatsSelectionScreenOutput

    @JvmInline
    value class SeatsChoiceSaved(val offerPackId: String) : SeatsSelectionScreenOutput
}
