/*
 * Maps a failed TutuIdRemoteConfig answer: 401 is Unauthenticated, anything else Common.
 */
package ru.torbetra.tutu_id_core.data.mapper.config

import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfigError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper

@Singleton
internal class TutuIdRemoteConfigErrorMapper @Inject constructor(
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper) {

    /**
     * Only errorCode picks the variant, and the body's own code is never looked at. A code equal
     * to NetworkErrorCode.NOT_AUTHORIZED.code gives Unauthenticated even when error is null, with
     * its data coming from convertUnknownApiError.
     */
    fun map(error: ResponseApiError?, errorCode: Int): TutuIdRemoteConfigError {
        // Falls back to convertUnknownApiError when error is null or the let yields null, so that
        // branch uses only the code.
        val errorData = error?.let { convertApiError(it.data, errorCode) } ?: convertUnknownApiError(errorCode)
        return if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) {
            TutuIdRemoteConfigError.Unauthenticated(errorData)
        } else {
            TutuIdRemoteConfigError.Common(errorData)
        }
    }
}
