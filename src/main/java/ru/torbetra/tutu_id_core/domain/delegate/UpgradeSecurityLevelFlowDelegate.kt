/*
 * Runs the two steps of a security-level upgrade.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartingResult

interface UpgradeSecurityLevelFlowDelegate {
    /**
     * Both steps take a non-null locale tag, unlike the nullable one of the reset-password start;
     * only start takes the flow type, and only complete takes a code.
     */
    suspend fun start(localeTag: String, tutuIdFlowType: TutuIdFlowType): UpgradeSecurityLevelStartingResult
    suspend fun complete(code: String, localeTag: String): UpgradeSecurityLevelAuthCompletionResult
}
