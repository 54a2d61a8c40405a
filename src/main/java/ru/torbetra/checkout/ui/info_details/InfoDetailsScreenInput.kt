package ru.torbetra.checkout.ui.info_details

/** Inputs the coordinator sends to this screen; it takes none beyond its start arguments. */
sealed interface InfoDetailsScreenInput
