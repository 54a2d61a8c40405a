/*
 * Maps a failed AvailableLoginMethods answer: 401 is Unauthenticated, anything else Common.
 */
package ru.torbetra.tutu_id_core.data.mapper.login_methods

import ru.torbetra.tutu_id_core.domain.model.AvailableLoginTypesError
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper

@Singleton
internal class AvailableLoginMethodsErrorMapper @Inject constructor(
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper) {

    /**
     * Only errorCode selects the variant, even when the body is null. A code equal to
     * NetworkErrorCode.NOT_AUTHORIZED.code gives Unauthenticated, and anything else gives Common.
     */
    fun map(error: ResponseApiError?, errorCode: Int): AvailableLoginTypesError {
        // A null error, or a null let result, makes the data come from convertUnknownApiError
        // using only the code. Otherwise the body's data is converted together with the code.
        val errorData = error?.let { convertApiError(it.data, errorCode) } ?: convertUnknownApiError(errorCode)
        return if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) {
            AvailableLoginTypesError.Unauthenticated(errorData)
        } else {
            AvailableLoginTypesError.Common(errorData)
        }
    }
}
