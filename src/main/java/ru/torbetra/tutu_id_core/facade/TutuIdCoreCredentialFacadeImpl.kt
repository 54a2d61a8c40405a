/*
 * Reads the sign-in state from the credential repo and routes user requests through the command manager.
 */
package ru.torbetra.tutu_id_core.facade

import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand
import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import javax.inject.Inject
import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo

internal class TutuIdCoreCredentialFacadeImpl @Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val commandManager: CoreInteractorCommandManager,
) : TutuIdCoreCredentialFacade {

    /**
     * True only when both hold: stored credential data differs from CredentialData.Empty and the
     * saved tokens are not empty, so credentials alone or tokens alone give false. It reads the
     * repo directly, without the command manager, which is why it need not suspend.
     */
    override fun isLogined(): Boolean =
        currentAccountCredentialRepo.credentialData != CredentialData.Empty &&
            !currentAccountCredentialRepo.getTokenData().isEmpty

    /**
     * Unlike isLogined, this goes through the command manager as a GetCredentialData command.
     */
    override suspend fun getCredentialData(): CredentialData =
        commandManager.startCommand(CoreInteractorCommand.GetCredentialData)

    /**
     * isFullUserInfoRequested is passed on as updateFromNetwork, so true asks the command to
     * refresh from the network.
     */
    override suspend fun getUserInfoData(isFullUserInfoRequested: Boolean): UserInfoResult =
        commandManager.startCommand(CoreInteractorCommand.GetUserInfo(updateFromNetwork = isFullUserInfoRequested))
}
