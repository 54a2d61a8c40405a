/*
 * Implements a two-step security-level upgrade. The start step takes an optional locale and a flow
 * type, and the completion step takes the received code. Each call becomes a CoreInteractorCommand
 * run by the injected command manager, whose result is returned unchanged. As in the registration
 * facade, the code is wrapped with getNonEmpty and a present locale with getNonEmptyOrNull.
 */
package ru.torbetra.tutu_id_core.facade

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager
import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartingResult

@Singleton
internal class TutuIdCoreUpgradeSecurityLevelFacadeImpl @Inject constructor(
    private val commandManager: CoreInteractorCommandManager,
) : TutuIdCoreUpgradeSecurityLevelFacade {

    override suspend fun startUpgradeSecurityLevel(
        localeTag: String?,
        tutuIdFlowType: TutuIdFlowType
    ): UpgradeSecurityLevelStartingResult {
        // The start command carries no contact or code, only the locale and the flow type.
        val command = CoreInteractorCommand.StartUpgradeSecurityLevel(
            localeTag?.getNonEmptyOrNull(),
            tutuIdFlowType,
        )
        return commandManager.startCommand(command)
    }

    override suspend fun completeUpgradeSecurityLevel(
        code: String,
        localeTag: String?
    ): UpgradeSecurityLevelAuthCompletionResult {
        val command = CoreInteractorCommand.CompleteUpgradeSecurityLevel(
            code.getNonEmpty(),
            localeTag?.getNonEmptyOrNull(),
        )
        return commandManager.startCommand(command)
    }
}
