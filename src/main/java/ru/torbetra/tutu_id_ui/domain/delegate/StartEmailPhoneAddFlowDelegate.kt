package ru.torbetra.tutu_id_ui.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_ui.domain.model.LoginByCodeResult

/** Начать флоу добавления email/phone */
interface StartEmailPhoneAddFlowDelegate {

    /** Начать флоу добавления email/phone */
    suspend fun startEmailPhoneAddFlow(
        contact: String,
        sessionId: String?,
        tutuIdFlowType: TutuIdFlowType
    ): LoginByCodeResult
}
