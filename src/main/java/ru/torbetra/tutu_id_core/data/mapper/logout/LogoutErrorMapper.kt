/*
 * Maps a failed logout: validation_error is Validation, anything else Common.
 */
package ru.torbetra.tutu_id_core.data.mapper.logout

import ru.torbetra.tutu_id_core.domain.model.LogoutError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper

@Singleton
class LogoutErrorMapper @Inject constructor(
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper) {

    /**
     * Unlike the other error mappers, this one picks the variant from the body's code, not from
     * the HTTP errorCode. For example, error.data.code "validation_error" with errorCode 500 gives
     * Validation, while a null error or null data gives Common.
     */
    fun map(error: ResponseApiError?, errorCode: Int): LogoutError {
        val errorData = error?.let { convertApiError(it.data, errorCode) } ?: convertUnknownApiError(errorCode)
        return if (error?.data?.code == VALIDATION_ERROR) LogoutError.Validation(errorData) else LogoutError.Common(errorData)
    }

    private companion object {
        /**
         * Compared with == on strings, so the match is exact and case-sensitive.
         */
        const val VALIDATION_ERROR = "validation_error"
    }
}
