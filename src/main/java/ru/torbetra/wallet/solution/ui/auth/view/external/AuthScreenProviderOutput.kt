/*
 * Events the auth screen emits: a final success or cancel result, or a toolbar state change for
 * the host to render.
 */
package ru.torbetra.wallet.solution.ui.auth.view.external

import kotlin.jvm.JvmInline

sealed interface AuthScreenProviderOutput {

    sealed interface AuthResult : AuthScreenProviderOutput {
        data object Success : AuthResult
        data object Cancel : AuthResult
    }

    @JvmInline
    value class OnToolbarStateChanged(
        val value: AuthScreenToolbarState,
    ) : AuthScreenProviderOutput
}
