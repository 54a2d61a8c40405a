/*
 * Events the password-login screen emits to its host; because the interface is sealed, a when over
 * them must cover every case.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.login

import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState

sealed interface LoginByPasswordOutput {
    /**
     * Cases with a single field are value classes; the contact here may be null.
     */
    @JvmInline
    value class OnRegistrationByCode(
        val contact: String?,
    ) : LoginByPasswordOutput

    @JvmInline
    value class OnLoginSuccess(
        val screenFlow: ContactCodeScreenFlow,
    ) : LoginByPasswordOutput

    /**
     * Cases without arguments are data objects, so each has exactly one instance.
     */
    data object PhoneConfirmation : LoginByPasswordOutput

    data object OnBack : LoginByPasswordOutput

    data object OnSocialLoginCancel : LoginByPasswordOutput

    data object OnSocialLoginSuccess : LoginByPasswordOutput

    data class SetupToolbar(
        val toolbarIconState: ToolbarIconState,
        val toolbarTitle: String,
    ) : LoginByPasswordOutput

    /**
     * Cases with several fields are data classes, compared by all their fields; contact and
     * currentPhone may be null.
     */
    data class OnLoginByCode(
        val screenFlow: ContactCodeScreenFlow,
        val contact: String?,
    ) : LoginByPasswordOutput

    data class OnLoginUnavailableError(
        val sessionId: String,
        val currentPhone: String?,
    ) : LoginByPasswordOutput
}
