/*
 * Models the upsale payment page as a closed set of states: initial, loading, an error with
 * optional URL and alert, or finished with a visibility flag.
 */
package ru.torbetra.booking_upsale_payment.presentation.viewstate

sealed class UpsalePaymentViewState {

    object PageInitialState : UpsalePaymentViewState()

    object PageLoading : UpsalePaymentViewState()

    data class PageError(
        val pageErrorUrl: String?,
        val alertData: AlertData?
    ) : UpsalePaymentViewState()

    data class PageFinished(
        val pageFinishedUrl: String?,
        val showPage: Boolean,
        val alertData: AlertData? = null
    ) : UpsalePaymentViewState()
}
