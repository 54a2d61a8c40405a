/*
 * Maps a failed Authorization answer to its error.
 */
package ru.torbetra.tutu_id_core.data.mapper.authorize

import ru.torbetra.tutu_id_core.domain.model.AuthorizationError
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.api.response.local.NotAuthorizeResponse

interface AuthorizationErrorMapper {
    /**
     * error is nullable, and a result is still produced from errorCode alone when it is null.
     */
    fun map(error: ResponseApiError?, errorCode: Int): AuthorizationError
    /**
     * Handles the refusal case; the response's reason is carried into the error.
     */
    fun mapNotAuthorize(response: NotAuthorizeResponse): AuthorizationError
}
