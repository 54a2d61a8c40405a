/*
 * Messages the host sends into the auth screen, currently only toolbar state.
 */
package ru.torbetra.wallet.solution.ui.auth.intent

import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenToolbarState

sealed interface AuthScreenInput {
    @JvmInline
    value class OnToolbarState(val value: AuthScreenToolbarState) : AuthScreenInput
}
