/*
 * Exchanges a reference token for the tokens of its account.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceTokenError
import ru.torbetra.foundation.utils.Either

interface LoginByReferenceTokenRepo {
    suspend fun login(referenceToken: String, clientId: String): Either<Login, LoginByReferenceTokenError>
}
