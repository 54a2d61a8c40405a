/*
 * Opens a native sign-in request with the PKCE code challenge.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.Authorization
import ru.torbetra.tutu_id_core.domain.model.AuthorizationError
import ru.torbetra.foundation.utils.Either

interface AuthorizationRepo {
    suspend fun authorize(clientId: String, identityId: String, codeChallenge: String): Either<Authorization, AuthorizationError>
}
