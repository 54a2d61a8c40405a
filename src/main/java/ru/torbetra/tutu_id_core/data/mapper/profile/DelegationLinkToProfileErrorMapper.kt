/*
 * Maps a failed DelegationLinkToProfile answer: 401 is Unauthenticated, anything else Common.
 */
package ru.torbetra.tutu_id_core.data.mapper.profile

import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileError
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper

/**
 * One shared instance per component.
 */
@Singleton
class DelegationLinkToProfileErrorMapper @Inject constructor(
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper) {

    /**
     * Only two outcomes are possible. The NOT_AUTHORIZED code gives Unauthenticated, and every
     * other code gives Common, whatever the body holds.
     */
    fun map(error: ResponseApiError?, errorCode: Int): DelegationLinkToProfileError {
        // Uses the body's data when an error was parsed. Otherwise the data is built from
        // errorCode alone.
        val errorData = error?.let { convertApiError(it.data, errorCode) } ?: convertUnknownApiError(errorCode)
        return if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) {
            // Only the code decides this branch. For example, a 401 with any body lands here.
            DelegationLinkToProfileError.Unauthenticated(errorData)
        } else {
            // Any code other than NOT_AUTHORIZED, including a null error.
            DelegationLinkToProfileError.Common(errorData)
        }
    }
}
