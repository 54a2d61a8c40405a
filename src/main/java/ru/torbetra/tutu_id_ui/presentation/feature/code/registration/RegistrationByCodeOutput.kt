/*
 * Lists the events registration by code emits: toolbar setup, a sent code, a switch to login by
 * code, social login success or cancel, and back navigation.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.registration

import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState

internal sealed interface RegistrationByCodeOutput {
    /**
     * This is a plain class rather than a data class, so two instances compare by identity, not by
     * their fields.
     */
    class SetupToolbar(
        val toolbarIconState: ToolbarIconState,
        val toolbarTitle: String,
    ) : RegistrationByCodeOutput

    data class OnGetCodeSuccess(
        val timeToReRequest: Long,
        val contactType: ContactType,
        val screenFlow: ContactCodeScreenFlow
    ) : RegistrationByCodeOutput

    /**
     * The contact is nullable, so receivers must handle a missing value.
     */
    data class OnLoginByCode(
        val screenFlow: ContactCodeScreenFlow,
        val contact: String?,
    ) : RegistrationByCodeOutput

    data object SocialLoginSuccess : RegistrationByCodeOutput

    data object SocialLoginCancel : RegistrationByCodeOutput

    data object OnBack : RegistrationByCodeOutput
}
