/*
 * Events the reset password feature emits outward: toolbar setup, back navigation, reset success,
 * a switch to phone confirmation, or reset being unavailable.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.reset

import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState

internal sealed interface ResetPasswordOutput {

    /**
     * Carries the icon state and title text the toolbar should show.
     */
    data class SetupToolbar(
        val toolbarIconState: ToolbarIconState,
        val toolbarTitle: String
    ) : ResetPasswordOutput

    data object OnBack : ResetPasswordOutput

    data object OnResetPasswordSuccess : ResetPasswordOutput

    data object PhoneConfirmation : ResetPasswordOutput

    /**
     * Сброс пароля недоступен.
     * */
    data class OnResetPasswordUnavailableError(
        val sessionId: String,
        val currentPhone: String?
    ) : ResetPasswordOutput
}
