/*
 * Signs in by email and password.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.EmailPasswordFlowError
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.foundation.utils.Either

interface EmailPasswordFlowRepo {
    /**
     * clientId is required here, unlike the contact-code completeFlow where it may be null;
     * success yields the same Login type.
     */
    suspend fun login(username: String, password: String, clientId: String): Either<Login, EmailPasswordFlowError>
}
