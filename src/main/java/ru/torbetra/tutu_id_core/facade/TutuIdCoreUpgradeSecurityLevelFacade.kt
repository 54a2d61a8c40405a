/*
 * Raising the session's security level by a code.
 */
package ru.torbetra.tutu_id_core.facade

import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartingResult

/**
 * The two calls form one flow: starting it returns UpgradeSecurityLevelStartingResult, and
 * completing it takes a code and returns the completion result.
 */
interface TutuIdCoreUpgradeSecurityLevelFacade {
    /**
     * requestLanguageTag is nullable in both calls, so a caller may leave the language unset.
     */
    suspend fun startUpgradeSecurityLevel(
        requestLanguageTag: String?,
        tutuIdFlowType: TutuIdFlowType,
    ): UpgradeSecurityLevelStartingResult

    suspend fun completeUpgradeSecurityLevel(code: String, requestLanguageTag: String?): UpgradeSecurityLevelAuthCompletionResult
}
