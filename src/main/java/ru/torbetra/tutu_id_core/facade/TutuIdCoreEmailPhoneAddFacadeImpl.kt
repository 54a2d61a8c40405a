/*
 * Wraps the email-or-phone add flow, made of a start step and a completion step, into commands for
 * the command manager. It normalises the string inputs first.
 */
package ru.torbetra.tutu_id_core.facade

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager
import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthStartingResult
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType

/**
 * A single instance is kept per injection scope. Its only state is the command manager.
 */
@Singleton
internal class TutuIdCoreEmailPhoneAddFacadeImpl @Inject constructor(
    private val commandManager: CoreInteractorCommandManager,
) : TutuIdCoreEmailPhoneAddFacade {

    override suspend fun startEmailPhoneAddFlow(
        contact: String,
        sessionId: String?,
        localeTag: String?,
        tutuIdFlowType: TutuIdFlowType
    ): EmailPhoneAddAuthStartingResult {
        // Contact and sessionId go through getNonEmpty, while localeTag goes through
        // getNonEmptyOrNull. A null sessionId or localeTag skips conversion entirely and is passed
        // on as null.
        return commandManager.startCommand(
            CoreInteractorCommand.StartEmailPhoneAdd(
                contact = contact.getNonEmpty(),
                sessionId = sessionId?.getNonEmpty(),
                localeTag = localeTag?.getNonEmptyOrNull(),
                tutuIdFlowType = tutuIdFlowType
            )
        )
    }

    /**
     * Sends only the code and locale. Tying this completion to an earlier start is left to the
     * command handling, since no session value is passed here.
     */
    override suspend fun completeEmailPhoneAddFlow(code: String, localeTag: String?): EmailPhoneAddAuthCompletionResult {
        return commandManager.startCommand(
            CoreInteractorCommand.CompleteEmailPhoneAdd(
                code.getNonEmpty(),
                localeTag?.getNonEmptyOrNull()
            )
        )
    }

}
