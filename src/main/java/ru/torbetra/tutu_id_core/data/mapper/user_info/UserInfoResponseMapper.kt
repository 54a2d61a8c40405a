/*
 * Maps the whole UserInfoResponse answer.
 */
package ru.torbetra.tutu_id_core.data.mapper.user_info

import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import com.google.gson.Gson
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.UserInfoResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate

/**
 * All mapping comes from ResponseMapperDelegate. UserInfoMapper.map handles the success body, and
 * UserInfoErrorMapper.map builds UserInfoError, which is where the Unauthenticated/Common split
 * lives. Unlike the social sign-in mapper, there is no 451 branch here.
 */
internal class UserInfoResponseMapper @Inject constructor(
    successMapper: UserInfoMapper,
    errorMapper: UserInfoErrorMapper,
    gson: Gson,
) : ResponseMapper<UserInfoResponse, UserInfoResult.Success, UserInfoError> by ResponseMapperDelegate(
    successMapper = successMapper::map,
    errorMapper = errorMapper::map,
    gson = gson,
)
