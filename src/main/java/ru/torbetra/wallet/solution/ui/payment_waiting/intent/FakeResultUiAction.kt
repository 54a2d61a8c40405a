/*
 * Callbacks the screen can use to force a successful or failed payment result.
 */
package ru.torbetra.wallet.solution.ui.payment_waiting.intent

interface FakeResultUiAction {
    fun onSuccessClicked()
    fun onFailClicked()
}
