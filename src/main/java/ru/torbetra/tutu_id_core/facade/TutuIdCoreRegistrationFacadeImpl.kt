/*
 * Implements the registration facade by turning each call into a CoreInteractorCommand and running
 * it through the injected CoreInteractorCommandManager. The manager's result is returned
 * unchanged. Inputs are first wrapped: the contact and code with getNonEmpty, the locale with
 * getNonEmptyOrNull, and the agreements with toNonEmptySet. The class keeps no state of its own.
 */
package ru.torbetra.tutu_id_core.facade

import javax.inject.Inject

import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.models.collections.toNonEmptySet
import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthCompleteResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartResult
import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand
import ru.torbetra.tutu_id_core.domain.model.LegalPolicyAlias
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType

internal class TutuIdCoreRegistrationFacadeImpl @Inject constructor(
    private val commandManager: CoreInteractorCommandManager,
) : TutuIdCoreRegistrationFacade {

    /**
     * Kotlin overrides cannot redeclare default values, so the null default for localeTag comes
     * from the interface.
     */
    override suspend fun startRegistrationByCode(
        contact: String,
        localeTag: String?,
        tutuIdFlowType: TutuIdFlowType
    ): ContactCodeAuthStartResult {
        // The safe call leaves a null localeTag as null. Only a present tag goes through
        // getNonEmptyOrNull.
        val command = CoreInteractorCommand.StartRegistrationByContactCode(
            contact.getNonEmpty(),
            localeTag?.getNonEmptyOrNull(),
            tutuIdFlowType,
        )
        return commandManager.startCommand(command)
    }

    override suspend fun completeRegistrationByCode(
        code: String,
        localeTag: String?,
        agreements: Set<LegalPolicyAlias>
    ): ContactCodeAuthCompleteResult {
        // Any handling of an empty agreements set is left to toNonEmptySet, not checked here.
        val command = CoreInteractorCommand.CompleteRegistrationByContactCode(
            code.getNonEmpty(),
            localeTag?.getNonEmptyOrNull(),
            agreements.toNonEmptySet(),
        )
        return commandManager.startCommand(command)
    }

}
