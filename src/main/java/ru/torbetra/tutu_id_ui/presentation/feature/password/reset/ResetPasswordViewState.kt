/*
 * Partial view state updates, each wrapping one Boolean: password visibility, or whether a reset
 * is in progress.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.reset

internal sealed interface ResetPasswordViewState {

    @JvmInline
    value class PasswordVisibility(val isVisible: Boolean) : ResetPasswordViewState

    @JvmInline
    value class ResetPasswordProgress(val isInProgress: Boolean) : ResetPasswordViewState
}
