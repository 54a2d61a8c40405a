/*
 * Maps a failed OauthCode answer: 401 is Unauthenticated, anything else Common.
 */
package ru.torbetra.tutu_id_core.data.mapper.oauth_code

import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import ru.torbetra.tutu_id_core.domain.model.OauthCodeError
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper

/**
 * Reuses the shared conversion in AbsErrorMapper, which needs the RetryTimeMapper passed up here.
 */
internal class OauthCodeErrorMapperImpl @Inject constructor(
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper), OauthCodeErrorMapper {

    override fun map(error: ResponseApiError?, errorCode: Int): OauthCodeError {
        // With a parsed body, its data and the status go to convertApiError. With a null body,
        // convertUnknownApiError builds the data from the status alone.
        val errorData = error?.let { convertApiError(it.data, errorCode) } ?: convertUnknownApiError(errorCode)
        // Only the status picks the subtype, whatever code string the body holds. NOT_AUTHORIZED
        // gives Unauthenticated, and any other status gives Common with the same errorData.
        return if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) {
            OauthCodeError.Unauthenticated(errorData)
        } else {
            OauthCodeError.Common(errorData)
        }
    }
}
