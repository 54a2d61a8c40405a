package ru.torbetra.checkout.ui.selection.state

sealed interface SelectionUiEffect {

    /** Closes the selection sheet. */
    data object Dismiss : SelectionUiEffect
}
