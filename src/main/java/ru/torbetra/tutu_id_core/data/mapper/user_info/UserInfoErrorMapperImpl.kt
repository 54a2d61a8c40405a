/*
 * Maps a failed UserInfo answer: 401 is Unauthenticated, anything else Common.
 */
package ru.torbetra.tutu_id_core.data.mapper.user_info

import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper

/**
 * The inherited AbsErrorMapper helpers do the conversion; this class only chooses the
 * UserInfoError case.
 */
internal class UserInfoErrorMapperImpl @Inject constructor(
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper), UserInfoErrorMapper {

    override fun map(error: ResponseApiError?, errorCode: Int): UserInfoError {
        // With a parsed API error, its data is converted along with the status code. With no
        // parsed body, only the code is used.
        val errorData = error?.let { convertApiError(it.data, errorCode) } ?: convertUnknownApiError(errorCode)
        // Only the NOT_AUTHORIZED code gives Unauthenticated. For example, 500 gives Common
        // carrying the same errorData.
        return if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) {
            UserInfoError.Unauthenticated(errorData)
        } else {
            UserInfoError.Common(errorData)
        }
    }
}
