/*
 * Maps a failed Token answer: 401 is Unauthenticated, anything else Common.
 */
package ru.torbetra.tutu_id_core.data.mapper.native_token

import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import ru.torbetra.tutu_id_core.domain.model.TokenError
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper

/**
 * Implements TokenErrorMapper using the conversion helpers inherited from AbsErrorMapper.
 */
internal class TokenErrorMapperImpl @Inject constructor(
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper), TokenErrorMapper {

    /**
     * Only errorCode decides the variant, and the body is used just for the data. A code equal to
     * NetworkErrorCode.NOT_AUTHORIZED.code gives Unauthenticated, and any other value gives
     * Common.
     */
    override fun map(error: ResponseApiError?, errorCode: Int): TokenError {
        // If error is null, or the let yields null, convertUnknownApiError builds the data from
        // the code alone.
        val errorData = error?.let { convertApiError(it.data, errorCode) } ?: convertUnknownApiError(errorCode)
        return if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) {
            TokenError.Unauthenticated(errorData)
        } else {
            TokenError.Common(errorData)
        }
    }
}
