/*
 * Implements login by wrapping each request in a CoreInteractorCommand and running it through the
 * command manager. The result type matches the method that was called.
 */
package ru.torbetra.tutu_id_core.facade

import javax.inject.Inject
import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthCompleteResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartResult
import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordAuthResult
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType

internal class TutuIdCoreLoginFacadeImpl @Inject constructor(
    private val commandManager: CoreInteractorCommandManager
) : TutuIdCoreLoginFacade {

    override suspend fun startLoginByContactCode(
        contact: String,
        localeTag: String?,
        tutuIdFlowType: TutuIdFlowType,
    ): ContactCodeAuthStartResult {
        // A null localeTag bypasses getNonEmptyOrNull and stays null. Contact always goes through
        // getNonEmpty.
        return commandManager.startCommand(
            CoreInteractorCommand.StartLoginByContactCode(
                contact = contact.getNonEmpty(),
                localeTag = localeTag?.getNonEmptyOrNull(),
                tutuIdFlowType = tutuIdFlowType
            )
        )
    }

    /**
     * Only the code is sent. Whatever state the start step produced has to live in the command
     * handling, because this method keeps none.
     */
    override suspend fun completeLoginByContactCode(code: String): ContactCodeAuthCompleteResult {
        return commandManager.startCommand(CoreInteractorCommand.CompleteLoginByContactCode(code.getNonEmpty()))
    }

    override suspend fun loginByEmailPassword(
        email: String,
        password: String,
    ): EmailPasswordAuthResult {
        // Unlike the contact and code in the other methods, email and password are passed through
        // unchanged, with no getNonEmpty conversion.
        return commandManager.startCommand(
            CoreInteractorCommand.LoginByEmailPassword(
                email = email,
                password = password,
            )
        )
    }

}
