/*
 * Maps the user info answer.
 */
package ru.torbetra.tutu_id_core.data.mapper.user_info

import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.data.api.response.UserInfoResponse

/**
 * Turns a successful user info body into the domain result.
 */
interface UserInfoMapper {
    /**
     * The return type allows only Success; failed answers go to the error mapper instead.
     */
    fun map(response: UserInfoResponse): UserInfoResult.Success
}
