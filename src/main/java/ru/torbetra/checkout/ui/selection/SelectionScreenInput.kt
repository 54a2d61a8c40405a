package ru.torbetra.checkout.ui.selection

/** Inputs the coordinator sends to this screen; it takes none beyond its start arguments. */
sealed interface SelectionScreenInput
