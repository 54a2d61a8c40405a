/*
 * Maps a failed UserInfo answer to its error.
 */
package ru.torbetra.tutu_id_core.data.mapper.user_info

import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError

interface UserInfoErrorMapper {
    fun map(error: ResponseApiError?, errorCode: Int): UserInfoError
}
