/*
 * The two steps of adding an email or phone to the account.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteSuccess
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddGetCodeSuccess
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartError
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.foundation.utils.Either

/**
 * Defines adding an email or phone: startFlow gets a code sent to the contact within a session,
 * and completeFlow confirms it. The parameters are plain strings, so checking for empty values is
 * left to the implementation, which treats an empty sessionId as none.
 */
interface EmailPhoneAddInteractor {
    suspend fun startFlow(
        contact: String,
        sessionId: String,
        localeTag: String,
        tutuIdFlowType: TutuIdFlowType,
    ): Either<EmailPhoneAddGetCodeSuccess, EmailPhoneAddStartError>

    suspend fun completeFlow(
        code: String,
        localeTag: String,
    ): Either<EmailPhoneAddCompleteSuccess, EmailPhoneAddCompleteError>
}
