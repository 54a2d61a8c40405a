/*
 * Navigation events sent into the auth screen: back or close.
 */
package ru.torbetra.wallet.solution.ui.auth.view.external

sealed interface AuthScreenProviderInput {
    data object OnBack : AuthScreenProviderInput
    data object OnClose : AuthScreenProviderInput
}
