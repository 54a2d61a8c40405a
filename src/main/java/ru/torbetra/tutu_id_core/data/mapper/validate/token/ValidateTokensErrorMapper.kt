/*
 * Maps a failed check of access tokens.
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.token

import ru.torbetra.tutu_id_core.domain.model.ErrorData
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper

/**
 * Marked singleton; its only state is what the AbsErrorMapper base holds.
 */
@Singleton
class ValidateTokensErrorMapper @Inject constructor(
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper) {

    /**
     * A parsed API error is converted with its data and the status code. A null error falls back
     * to the code alone, so some ErrorData is always produced.
     */
    fun map(error: ResponseApiError?, errorCode: Int): ErrorData =
        error?.let { convertApiError(it.data, errorCode) } ?: convertUnknownApiError(errorCode)
}
