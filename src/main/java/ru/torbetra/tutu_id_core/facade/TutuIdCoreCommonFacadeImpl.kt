/*
 * Turns each common account operation into a CoreInteractorCommand and passes it to the command
 * manager, which produces the typed result. The synchronous token read is the one exception: it
 * reads the credential repo directly.
 */
package ru.torbetra.tutu_id_core.facade

import javax.inject.Inject
import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager
import ru.torbetra.tutu_id_core.domain.model.AvailableSocialAuthTypesResult
import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileAuthResult
import ru.torbetra.tutu_id_core.domain.model.LogoutAuthResult
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo

/**
 * Holds no state of its own. Every suspend call goes through the shared command manager, so
 * cancelling that manager's scope affects these calls too.
 */
internal class TutuIdCoreCommonFacadeImpl @Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val commandManager: CoreInteractorCommandManager,
) : TutuIdCoreCommonFacade {

    override suspend fun getAccessToken(): TokenAuthResult {
        return commandManager.startCommand(CoreInteractorCommand.GetAccessToken)
    }

    /**
     * Reads whatever token the repo holds at this moment without going through the command
     * manager. It neither waits for nor starts any command, and it returns null when the stored
     * token data has no access token.
     */
    override fun getAccessTokenSync(): String? {
        return currentAccountCredentialRepo.getTokenData().accessToken
    }

    /**
     * Returns the same result type as getAccessToken but sends a separate command. Which method
     * was called is the only thing that tells the two apart.
     */
    override suspend fun refreshToken(): TokenAuthResult {
        return commandManager.startCommand(CoreInteractorCommand.RefreshToken)
    }

    override suspend fun getAvailableSocialAuthTypes(): AvailableSocialAuthTypesResult {
        return commandManager.startCommand(CoreInteractorCommand.GetAvailableAuthTypes)
    }

    override suspend fun getDelegationLinkToProfile(): DelegationLinkToProfileAuthResult {
        return commandManager.startCommand(CoreInteractorCommand.GetDelegationLinkToProfile)
    }

    override suspend fun logout(): LogoutAuthResult {
        return commandManager.startCommand(CoreInteractorCommand.Logout)
    }

    /**
     * Like the other suspend methods here, it takes no arguments: the command object carries no
     * data.
     */
    override suspend fun getPhoneConfirmationStatus(): PhoneConfirmationStatusAuthResult {
        return commandManager.startCommand(CoreInteractorCommand.GetPhoneConfirmationStatus)
    }

}
