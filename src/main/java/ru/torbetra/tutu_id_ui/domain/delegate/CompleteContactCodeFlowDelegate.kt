package ru.torbetra.tutu_id_ui.domain.delegate

import ru.torbetra.tutu_id_ui.domain.model.CodeGettingResult
import ru.torbetra.tutu_id_ui.domain.model.EnterCodeResult
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow

/**
 * Получение и ввод кода для флоу регистрации и логина по коду
 */
interface CompleteContactCodeFlowDelegate {

    /**
     * Requests a registration code for the contact. The same screen flow is then passed to
     * completeRegistrationFlow.
     */
    suspend fun getRegistrationCode(
        contact: String,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ): CodeGettingResult

    suspend fun completeRegistrationFlow(
        code: String,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ): EnterCodeResult

    suspend fun getLoginCode(
        contact: String,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ): CodeGettingResult

    /**
     * Unlike completeRegistrationFlow, this method takes no screen flow, so implementations cannot
     * receive it at this step.
     */
    suspend fun completeLoginCodeFlow(
        code: String
    ): EnterCodeResult
}
