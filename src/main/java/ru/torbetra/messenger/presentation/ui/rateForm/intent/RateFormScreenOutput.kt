/*
 * Sealed set of events that the rate form screen sends outward: rates sent or screen closed.
 */
package ru.torbetra.messenger.presentation.ui.rateForm.intent

/**
 * События, которые экран формы оценки отдаёт наружу
 */
sealed interface RateFormScreenOutput {
    data object OnSendRates : RateFormScreenOutput

    data object OnClose : RateFormScreenOutput
}
