/*
 * Events the code-login screen emits outward, gathered in one sealed interface so an exhaustive
 * when must handle every case. Data objects mark plain transitions, while data and value classes
 * carry what the next step needs.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.login

import kotlin.jvm.JvmInline
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState

sealed interface LoginByCodeOutput {
    data class SetupToolbar(
        val toolbarIconState: ToolbarIconState,
        val toolbarTitle: String,
    ) : LoginByCodeOutput

    data object OnExit : LoginByCodeOutput

    data class OnGetCodeSuccess(
        val timeToReRequest: Long,
        val contactType: ContactType,
        val screenFlow: ContactCodeScreenFlow,
    ) : LoginByCodeOutput

    /**
     * Contact may be null, so receivers must cope with no known contact.
     */
    data class OnRegistrationClick(
        val screenFlow: ContactCodeScreenFlow,
        val contact: String?,
    ) : LoginByCodeOutput

    /**
     * A value class around a nullable email, so a null email is still a valid event.
     */
    @JvmInline
    value class OnLoginByPasswordClick(val email: String?) : LoginByCodeOutput

    data object PhoneConfirmation : LoginByCodeOutput

    data object OnSocialLoginSuccess : LoginByCodeOutput

    data object OnSocialLoginCancel : LoginByCodeOutput

    data class OnResetPasswordUnavailableError(
        val sessionId: String,
        val currentPhone: String?,
    ) : LoginByCodeOutput
}
