/*
 * Callback the login UI invokes when the user taps login.
 */
package ru.torbetra.checkout.ui.feature.login

internal interface LoginFeatureUiCallbacks {

    fun onLoginClicked()
}
