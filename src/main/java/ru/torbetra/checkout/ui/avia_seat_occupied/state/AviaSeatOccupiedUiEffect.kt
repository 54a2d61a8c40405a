/*
 * A one-off effect that tells the view to close the dialog.
 */
package ru.torbetra.checkout.ui.avia_seat_occupied.state

sealed interface AviaSeatOccupiedUiEffect {
    data object OnDismissDialog : AviaSeatOccupiedUiEffect
}
