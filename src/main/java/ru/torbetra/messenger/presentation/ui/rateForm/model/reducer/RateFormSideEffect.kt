/*
 * One-off signals that either close the rate form screen or report that the rates were sent.
 */
package ru.torbetra.messenger.presentation.ui.rateForm.model.reducer

sealed interface RateFormSideEffect {

    data object OnClose : RateFormSideEffect

    data object OnSendRates : RateFormSideEffect
}
