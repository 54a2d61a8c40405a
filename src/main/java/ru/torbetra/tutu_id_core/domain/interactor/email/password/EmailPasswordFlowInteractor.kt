/*
 * Signs in by email and password and loads the user's info.
 */
package ru.torbetra.tutu_id_core.domain.interactor.email.password

import ru.torbetra.tutu_id_core.domain.model.EmailPasswordAuthResult
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordFlowError
import ru.torbetra.foundation.utils.Either

interface EmailPasswordFlowInteractor {
    suspend fun login(username: String, password: String): Either<EmailPasswordAuthResult.Success, EmailPasswordFlowError>
}
