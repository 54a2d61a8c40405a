/*
 * Sends the signed challenge and gets the OAuth code.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.OauthCode
import ru.torbetra.tutu_id_core.domain.model.OauthCodeError
import ru.torbetra.foundation.utils.Either

interface OauthCodeRepo {
    suspend fun getOauthCode(requestId: String, solution: String, publicKey: String): Either<OauthCode, OauthCodeError>
}
