/*
 * Declares the two suspending steps of raising the security level: request a code for a flow type,
 * then complete with the code.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_ui.domain.model.CodeGettingResult
import ru.torbetra.tutu_id_ui.domain.model.EnterCodeResult

interface CompleteUpgradeSecurityLevelFlowDelegate {

    suspend fun getCodeForUpgradeSecurityLevel(tutuIdFlowType: TutuIdFlowType): CodeGettingResult

    suspend fun completeUpgradeSecurityLevel(code: String): EnterCodeResult
}
