/*
 * Runs the two steps of adding an email or phone.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthStartingResult
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType

/**
 * The contact and session id are passed only to start. complete receives just the code and locale
 * tag.
 */
interface EmailPhoneAddFlowDelegate {
    /**
     * The flow type is chosen here, at the start step.
     */
    suspend fun start(
        contact: String,
        sessionId: String,
        localeTag: String,
        tutuIdFlowType: TutuIdFlowType,
    ): EmailPhoneAddAuthStartingResult

    /**
     * Takes only the code and the locale tag.
     */
    suspend fun complete(code: String, localeTag: String): EmailPhoneAddAuthCompletionResult
}
