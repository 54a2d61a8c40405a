/*
 * Lists every result the enter-code screen can emit. These cover toolbar setup, navigation,
 * success with its screen flow and recovery branches. Consumers handle them through the sealed
 * interface, so adding a case forces every exhaustive when to handle it.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.enter

import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState

sealed interface EnterCodeOutput {

    data class SetupToolbar(
        val toolbarIconState: ToolbarIconState,
        val toolbarTitle: String,
    ) : EnterCodeOutput

    data object OnExit : EnterCodeOutput
    data object OnBack : EnterCodeOutput

    @JvmInline
    value class OnEnterCodeSuccess(val screenFlow: ContactCodeScreenFlow) : EnterCodeOutput

    data object OnResetPassword : EnterCodeOutput

    /**
     * The session id must be present. The phone may be null when none is known.
     */
    data class OnFlowCompleteUnavailableError(
        val sessionId: String,
        val currentPhone: String?,
    ) : EnterCodeOutput

    /**
     * Wraps a single contact type, so it stays inlined wherever the type is known statically.
     */
    @JvmInline
    value class UpgradeSecurityLevel(
        val contactType: ContactType,
    ) : EnterCodeOutput

    data object PhoneConfirmation : EnterCodeOutput
}
