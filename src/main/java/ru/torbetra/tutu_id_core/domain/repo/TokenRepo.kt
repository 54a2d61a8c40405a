/*
 * Exchanges an OAuth code for tokens and refreshes them.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.Token
import ru.torbetra.tutu_id_core.domain.model.TokenError
import ru.torbetra.foundation.utils.Either

interface TokenRepo {
    suspend fun getToken(clientId: String, code: String, codeVerifier: String): Either<Token, TokenError>
    suspend fun refreshToken(clientId: String, refreshToken: String): Either<Token, TokenError>
}
