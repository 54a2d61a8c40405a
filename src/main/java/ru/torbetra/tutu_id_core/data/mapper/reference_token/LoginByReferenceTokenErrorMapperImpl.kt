/*
 * Maps a failed sign-in by a reference token: 401 is Unauthenticated, anything else Common.
 */
package ru.torbetra.tutu_id_core.data.mapper.reference_token

import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceTokenError
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper

internal class LoginByReferenceTokenErrorMapperImpl @Inject constructor(
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper), LoginByReferenceTokenErrorMapper {

    /**
     * Only two outcomes are possible. The NOT_AUTHORIZED code gives Unauthenticated, and every
     * other code gives Common.
     */
    override fun map(error: ResponseApiError?, errorCode: Int): LoginByReferenceTokenError {
        // Uses the body's data when an error was parsed. Otherwise the data is built from
        // errorCode alone.
        val errorData = error?.let { convertApiError(it.data, errorCode) } ?: convertUnknownApiError(errorCode)
        return if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) {
            // Decided by the code alone. For example, a 401 lands here whatever its body says.
            LoginByReferenceTokenError.Unauthenticated(errorData)
        } else {
            // Every other code, including a null error.
            LoginByReferenceTokenError.Common(errorData)
        }
    }
}
