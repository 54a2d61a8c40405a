/*
 * Maps a failed ClientId answer: 401 is Unauthenticated, anything else Common.
 */
package ru.torbetra.tutu_id_core.data.mapper.client_id

import ru.torbetra.tutu_id_core.domain.model.ClientIdError
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper

/**
 * Gets its conversion helpers from AbsErrorMapper, which receives the injected RetryTimeMapper.
 */
internal class ClientIdErrorMapperImpl @Inject constructor(
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper), ClientIdErrorMapper {

    override fun map(error: ResponseApiError?, errorCode: Int): ClientIdError {
        // Uses the parsed error data when present. When error is null or convertApiError returns
        // null, it falls back to convertUnknownApiError(errorCode).
        val errorData = error?.let { convertApiError(it.data, errorCode) } ?: convertUnknownApiError(errorCode)
        // The NOT_AUTHORIZED code gives Unauthenticated, and every other code gives Common, both
        // with the same errorData.
        return if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) {
            ClientIdError.Unauthenticated(errorData)
        } else {
            ClientIdError.Common(errorData)
        }
    }
}
