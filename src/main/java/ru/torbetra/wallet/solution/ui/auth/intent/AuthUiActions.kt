/*
 * Click callbacks for the auth UI, implemented by AuthViewModel as output events.
 */
package ru.torbetra.wallet.solution.ui.auth.intent

interface AuthUiActions {
    fun onBackClicked()
    fun onCloseClicked()
}
