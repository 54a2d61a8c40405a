/*
 * Maps the answer to the authorize request, including the refusal with its reason.
 */
package ru.torbetra.tutu_id_core.data.mapper.authorize

import ru.torbetra.tutu_id_core.domain.model.Authorization
import ru.torbetra.tutu_id_core.domain.model.AuthorizationError
import retrofit2.Response
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.local.AuthorizationResponse

interface AuthorizationResponseMapper {
    fun map(response: Response<AuthorizationResponse>): Either<Authorization, AuthorizationError>
}
