/*
 * Routes the sign-ins with another app's account through the command manager; the list of found accounts is read from the delegate.
 */
package ru.torbetra.tutu_id_core.facade

import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand
import ru.torbetra.tutu_id_core.domain.model.DisableLoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.LoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.ShareableAppState
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import javax.inject.Inject
import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager
import ru.torbetra.tutu_id_core.domain.delegate.LoginByTutuAppFlowDelegate

internal class TutuIdCoreLoginByTutuAppFacadeImpl @Inject constructor(
    private val commandManager: CoreInteractorCommandManager,
    private val loginByTutuAppFlowDelegate: LoginByTutuAppFlowDelegate,
) : TutuIdCoreLoginByTutuAppFacade {

    /**
     * No command object is built here: the delegate is called directly in the caller's coroutine,
     * and its list is returned as is.
     */
    override suspend fun getShareableAppStates(): List<ShareableAppState> =
        loginByTutuAppFlowDelegate.getShareableAppStates()

    /**
     * The chosen app type travels inside the LoginByAnotherTutuApp command, and the call suspends
     * until startCommand hands back the result.
     */
    override suspend fun loginByAnotherTutuApp(appType: ShareableAppType): LoginByAnotherTutuAppResult =
        commandManager.startCommand(CoreInteractorCommand.LoginByAnotherTutuApp(appType))

    /**
     * DisableLoginByAnotherTutuApp is passed without arguments, so every call sends the same
     * command value.
     */
    override suspend fun disableLoginByAnotherTutuApp(): DisableLoginByAnotherTutuAppResult =
        commandManager.startCommand(CoreInteractorCommand.DisableLoginByAnotherTutuApp)
}
