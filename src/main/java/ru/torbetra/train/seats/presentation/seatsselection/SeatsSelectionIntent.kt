/*
 * Defines the closed set of user actions that the seat selection screen can send. Actions without
 * data are singleton objects, and an action with one value wraps it in an inline value class.
 */
package ru.torbetra.train.seats.presentation.seatsselection

import ru.torbetra.train.seats.domain.models.CoupeType
import ru.torbetra.train.seats.domain.models.SeatNumber

/**
 * Being sealed, this allows an exhaustive when over intents, so adding an action makes every such
 * handler cover it.
 */
sealed interface SeatsSelectionIntent {
    data object OnExpandSummaryClick : SeatsSelectionIntent
    data object BackClick : SeatsSelectionIntent
    data object ScrollToServices : SeatsSelectionIntent
    data object DismissWholeCoupeBottomSheetClick : SeatsSelectionIntent
    data object DismissErrorBottomSheetClick : SeatsSelectionIntent

    @JvmInline
    value class CoupeTypeChosen(val type: CoupeType) : SeatsSelectionIntent

    @JvmInline
    value class SeatClick(val number: SeatNumber) : SeatsSelectionIntent

    @JvmInline
    value class ShowNonRefundableSelected(val showNonRefundable: Boolean) : SeatsSelectionIntent

    data object RetrySaveSeatsChoiceClick : SeatsSelectionIntent
    data object NextClick : SeatsSelectionIntent
}
