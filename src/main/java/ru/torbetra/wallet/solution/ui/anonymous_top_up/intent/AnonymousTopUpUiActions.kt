/*
 * Declares the callbacks the anonymous top-up UI calls on taps, on confirming or declining a
 * payment cancellation, and when result processing is enabled or disabled.
 */
package ru.torbetra.wallet.solution.ui.anonymous_top_up.intent

interface AnonymousTopUpUiActions {

    fun onInfoBlockExpandClicked()

    fun onTryAgainClicked()

    fun onCancelPaymentClicked()

    fun onCopyPhoneNumberClicked()

    fun onCancelPaymentConfirmClicked()

    fun onCancelPaymentDeclineClicked()

    fun onProcessResultEnabled()

    fun onProcessResultDisabled()

    fun onCancelPaymentShown()
}
