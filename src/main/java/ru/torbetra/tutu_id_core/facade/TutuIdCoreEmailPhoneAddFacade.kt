/*
 * Adding an email or phone to the account.
 */
package ru.torbetra.tutu_id_core.facade

import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthStartingResult
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType

interface TutuIdCoreEmailPhoneAddFacade {
    /**
     * sessionId and requestLanguageTag may be null here, though EmailPhoneAddRepo.getCode needs
     * both as non-null Strings.
     */
    suspend fun startEmailPhoneAddFlow(
        contact: String,
        sessionId: String?,
        requestLanguageTag: String?,
        tutuIdFlowType: TutuIdFlowType,
    ): EmailPhoneAddAuthStartingResult

    /**
     * Takes only the code and language tag, while the repo's completeFlow also needs contact,
     * session id and client id.
     */
    suspend fun completeEmailPhoneAddFlow(code: String, requestLanguageTag: String?): EmailPhoneAddAuthCompletionResult
}
