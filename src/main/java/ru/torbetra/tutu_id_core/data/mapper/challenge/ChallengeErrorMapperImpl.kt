/*
 * Maps a failed Challenge answer: 401 is Unauthenticated, anything else Common.
 */
package ru.torbetra.tutu_id_core.data.mapper.challenge

import ru.torbetra.tutu_id_core.domain.model.ChallengeError
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper

/**
 * Uses AbsErrorMapper's conversion helpers, handing it the injected RetryTimeMapper through the
 * base constructor.
 */
internal class ChallengeErrorMapperImpl @Inject constructor(
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper), ChallengeErrorMapper {

    override fun map(error: ResponseApiError?, errorCode: Int): ChallengeError {
        // Falls back to convertUnknownApiError(errorCode) when error is null or convertApiError
        // returns null.
        val errorData = error?.let { convertApiError(it.data, errorCode) } ?: convertUnknownApiError(errorCode)
        // The same errorData goes into either branch. An errorCode equal to NOT_AUTHORIZED's code
        // gives Unauthenticated, and any other code gives Common.
        return if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) {
            ChallengeError.Unauthenticated(errorData)
        } else {
            ChallengeError.Common(errorData)
        }
    }
}
