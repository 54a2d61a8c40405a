/*
 * Maps a failed social sign-in: 401 is Unauthenticated, foreign_contact is ForeignContact, 451 is mapped by mapUnavailableError.
 */
package ru.torbetra.tutu_id_core.data.mapper.social

import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import ru.torbetra.tutu_id_core.domain.model.SocialLoginError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.api.response.UnavailableForLegalReasonsResponse
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableForLegalReasonsErrorMapper

/**
 * One shared instance per component.
 */
@Singleton
internal class SocialLoginErrorMapper @Inject constructor(
    private val unavailableErrorMapper: UnavailableForLegalReasonsErrorMapper,
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper) {

    /**
     * Three outcomes, tried in order. The NOT_AUTHORIZED code gives Unauthenticated, a body code
     * of foreign_contact gives ForeignContact, and anything else gives Common.
     */
    fun map(error: ResponseApiError?, errorCode: Int): SocialLoginError {
        // Uses the body's data when an error was parsed. Otherwise the data is built from
        // errorCode alone.
        val errorData = error?.let { convertApiError(it.data, errorCode) } ?: convertUnknownApiError(errorCode)
        return when {
            errorCode == NetworkErrorCode.NOT_AUTHORIZED.code -> SocialLoginError.Unauthenticated(errorData)
            // This is reached only when the code is not NOT_AUTHORIZED, so a 401 carrying
            // foreign_contact still yields Unauthenticated. A null error makes the ?. chain yield
            // null, so the comparison fails and Common follows.
            error?.data?.code == FOREIGN_CONTACT -> SocialLoginError.ForeignContact(errorData)
            else -> SocialLoginError.Common(errorData)
        }
    }

    /**
     * A separate entry for a body already parsed as UnavailableForLegalReasonsResponse. It
     * bypasses map, so convertApiError plays no part.
     */
    fun mapUnavailableError(response: UnavailableForLegalReasonsResponse): SocialLoginError =
        SocialLoginError.Unavailable(unavailableErrorMapper.map(response))

    private companion object {
        // Compared by exact string equality with the body's code.
        const val FOREIGN_CONTACT = "foreign_contact"
    }
}
