package ru.torbetra.messenger.presentation.ui.rateForm.intent

/**
 * Inputs into the rate form screen; the solution sends it none.
 */
sealed interface RateFormScreenInput
