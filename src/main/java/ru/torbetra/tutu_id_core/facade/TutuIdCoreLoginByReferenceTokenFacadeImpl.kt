/*
 * Routes the sign-in by a reference token through the command manager.
 */
package ru.torbetra.tutu_id_core.facade

import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceAuthResult
import javax.inject.Inject
import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager

/**
 * Holds only the command manager; nothing is stored between calls.
 */
internal class TutuIdCoreLoginByReferenceTokenFacadeImpl @Inject constructor(
    private val commandManager: CoreInteractorCommandManager,
) : TutuIdCoreLoginByReferenceTokenFacade {

    /**
     * Wraps the token in a GetAccessTokenByReferenceToken command and returns whatever the
     * manager's startCommand yields, unchanged.
     */
    override suspend fun getAccessTokenByReferenceToken(referenceToken: String): LoginByReferenceAuthResult =
        commandManager.startCommand(CoreInteractorCommand.GetAccessTokenByReferenceToken(referenceToken))
}
