/*
 * Base of the error mappers: turns the server's error (or its absence) into ErrorData.
 */
package ru.torbetra.tutu_id_core.data.mapper

import ru.torbetra.tutu_id_core.domain.model.ErrorData
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError

abstract class AbsErrorMapper(
    private val retryTimeMapper: RetryTimeMapper,
) {

    protected fun convertApiError(data: ResponseApiError.Data, errorCode: Int): ErrorData =
        ErrorData(
            code = errorCode,
            stringCode = data.code,
            message = data.message.orEmpty(),
            retryTime = retryTimeMapper.map(data.retryAfter),
        )

    protected fun convertUnknownApiError(errorCode: Int): ErrorData =
        ErrorData.DEFAULT_UNKNOWN.copy(code = errorCode)
}
