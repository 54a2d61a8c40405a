/*
 * Declares the two suspending steps of adding an email or phone: first request a code for the
 * contact, then complete the flow with that code.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_ui.domain.model.CodeGettingResult
import ru.torbetra.tutu_id_ui.domain.model.EnterCodeResult

interface CompleteEmailPhoneAddFlowDelegate {

    suspend fun getCodeForEmailPhoneAdd(
        contact: String,
        sessionId: String?,
        tutuIdFlowType: TutuIdFlowType
    ): CodeGettingResult

    suspend fun completeEmailPhoneAddFlow(code: String): EnterCodeResult
}
