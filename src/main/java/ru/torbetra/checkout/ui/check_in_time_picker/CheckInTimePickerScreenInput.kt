package ru.torbetra.checkout.ui.check_in_time_picker

/** Inputs the coordinator sends to this screen; it takes none beyond its start arguments. */
sealed interface CheckInTimePickerScreenInput
