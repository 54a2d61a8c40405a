/*
 * Results the wallet confirmation flow can emit: a security upgrade, phone confirmation, success,
 * exit or toolbar setup.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.wallet

import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState

internal sealed interface WalletConfirmationOutput {
    /**
     * Carries the contact to verify and the wait, as a Long, before a code can be requested again.
     */
    data class UpgradeSecurityLevel(
        val contactType: ContactType,
        val timeToReRequestCode: Long
    ): WalletConfirmationOutput
    data object PhoneConfirmation : WalletConfirmationOutput
    data object OnSuccess : WalletConfirmationOutput

    data object OnExit : WalletConfirmationOutput

    data class SetupToolbar(
        val toolbarIconState: ToolbarIconState,
        val toolbarTitle: String
    ) : WalletConfirmationOutput
}
