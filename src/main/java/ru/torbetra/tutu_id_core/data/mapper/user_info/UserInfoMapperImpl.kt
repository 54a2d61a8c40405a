/*
 * Maps the user info answer; missing names and contacts become empty.
 */
package ru.torbetra.tutu_id_core.data.mapper.user_info

import ru.torbetra.tutu_id_core.domain.model.SessionSecurityLevel
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.UserInfoResponse

/**
 * No dependencies or state.
 */
internal class UserInfoMapperImpl @Inject constructor() : UserInfoMapper {

    /**
     * Null first name, last name and phone become empty strings. Email is passed on as it is
     * rather than defaulted. The raw security level is converted by
     * SessionSecurityLevel.fromValue.
     */
    override fun map(response: UserInfoResponse): UserInfoResult.Success =
        UserInfoResult.Success(
            accountId = response.accountId,
            firstName = response.firstName.orEmpty(),
            lastName = response.lastName.orEmpty(),
            contactPhone = response.phone.orEmpty(),
            contactEmail = response.email,
            sessionSecurityLevel = SessionSecurityLevel.fromValue(response.sessionSecurityLevel),
        )
}
