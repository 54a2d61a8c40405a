/*
 * Declares one suspend call that asks for a login code for a contact within the given screen flow.
 */
package ru.torbetra.tutu_id_ui.domain.interactors

import ru.torbetra.tutu_id_ui.domain.model.LoginByCodeResult
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow

interface LoginByCodeInteractor {

    suspend fun getCode(
        contact: String,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ): LoginByCodeResult
}
