/*
 * Maps a failed Authorization answer: 401 is Unauthenticated, anything else Common.
 */
package ru.torbetra.tutu_id_core.data.mapper.authorize

import ru.torbetra.tutu_id_core.domain.model.AuthorizationError
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.api.response.local.NotAuthorizeResponse
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper

/**
 * Inherits convertApiError and convertUnknownApiError from AbsErrorMapper and passes the injected
 * RetryTimeMapper to the base constructor.
 */
internal class AuthorizationErrorMapperImpl @Inject constructor(
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper), AuthorizationErrorMapper {

    override fun map(error: ResponseApiError?, errorCode: Int): AuthorizationError {
        // If error is null, or convertApiError returns null, the elvis falls back to
        // convertUnknownApiError(errorCode), so errorData is always set.
        val errorData = error?.let { convertApiError(it.data, errorCode) } ?: convertUnknownApiError(errorCode)
        // Only an errorCode equal to NetworkErrorCode.NOT_AUTHORIZED.code selects Unauthenticated;
        // any other code selects Common. Both branches carry the same errorData.
        return if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) {
            AuthorizationError.Unauthenticated(errorData)
        } else {
            AuthorizationError.Common(errorData)
        }
    }

    /**
     * Reads only the response's reason; there is no status code or error body to convert.
     */
    override fun mapNotAuthorize(response: NotAuthorizeResponse): AuthorizationError =
        AuthorizationError.NotAuthorized(response.reason)
}
