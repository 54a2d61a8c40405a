/*
 * Maps a failed Identity answer: 401 is Unauthenticated, anything else Common.
 */
package ru.torbetra.tutu_id_core.data.mapper.identity

import ru.torbetra.tutu_id_core.domain.model.IdentityError
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper

/**
 * Implements IdentityErrorMapper using the conversion helpers inherited from AbsErrorMapper.
 */
internal class IdentityErrorMapperImpl @Inject constructor(
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper), IdentityErrorMapper {

    /**
     * Only errorCode picks the variant, whatever the body says. A code equal to
     * NetworkErrorCode.NOT_AUTHORIZED.code gives Unauthenticated, and any other code gives Common.
     */
    override fun map(error: ResponseApiError?, errorCode: Int): IdentityError {
        // With a null error, or a null result from the let, the data comes from
        // convertUnknownApiError using just the code.
        val errorData = error?.let { convertApiError(it.data, errorCode) } ?: convertUnknownApiError(errorCode)
        return if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) {
            IdentityError.Unauthenticated(errorData)
        } else {
            IdentityError.Common(errorData)
        }
    }
}
