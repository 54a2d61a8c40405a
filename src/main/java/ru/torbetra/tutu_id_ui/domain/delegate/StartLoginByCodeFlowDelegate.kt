package ru.torbetra.tutu_id_ui.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_ui.domain.model.LoginByCodeResult

/** Начать флоу получения кода для входа */
interface StartLoginByCodeFlowDelegate {

    /** Начать флоу получения кода для входа */
    suspend fun startLoginByCodeFlow(
        email: String,
        tutuIdFlowType: TutuIdFlowType
    ): LoginByCodeResult
}
