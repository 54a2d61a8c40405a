/*
 * Implements the reset-password facade by mapping each step to a CoreInteractorCommand and running
 * it through the injected command manager. The manager's result is returned unchanged. Unlike the
 * registration facade, email, locale, code and password are passed to the commands raw, with no
 * non-empty wrapping. The class keeps no state.
 */
package ru.torbetra.tutu_id_core.facade

import javax.inject.Inject

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager
import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthConfirmationResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthStartResult

internal class TutuIdCoreResetPasswordFacadeImpl @Inject constructor(
    private val commandManager: CoreInteractorCommandManager,
) : TutuIdCoreResetPasswordFacade {
    override suspend fun startResetPasswordFlow(
        email: String,
        localeTag: String?
    ): ResetPasswordAuthStartResult {
        // localeTag goes into the command as it is, so an empty tag is not turned into null here.
        val command = CoreInteractorCommand.StartResetPassword(
            email,
            localeTag
        )
        return commandManager.startCommand(command)
    }

    override suspend fun confirmResetPasswordFlow(code: String): ResetPasswordAuthConfirmationResult {
        // The code is not wrapped or checked before it is sent.
        val command = CoreInteractorCommand.ConfirmResetPassword(code)
        return commandManager.startCommand(command)
    }

    override suspend fun completeResetPasswordFlow(newPassword: String?): ResetPasswordAuthCompletionResult {
        // The new password is placed in the command exactly as the caller supplied it.
        val command = CoreInteractorCommand.CompleteResetPassword(newPassword)
        return commandManager.startCommand(command)
    }
}
