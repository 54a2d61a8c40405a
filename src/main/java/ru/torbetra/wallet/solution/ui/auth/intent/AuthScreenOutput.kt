/*
 * Navigation events the auth screen emits to its host.
 */
package ru.torbetra.wallet.solution.ui.auth.intent

sealed interface AuthScreenOutput {
    data object OnBack : AuthScreenOutput
    data object OnClose : AuthScreenOutput
}
