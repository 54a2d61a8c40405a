/*
 * Maps the answer to a social network sign-in.
 */
package ru.torbetra.tutu_id_core.data.mapper.social

import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.SocialLoginError
import com.google.gson.Gson
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.mapper.LoginMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapperDelegate

/**
 * Builds the whole mapping by handing three functions to UnavailableResponseMapperDelegate. A 451
 * answer whose body parses goes to errorMapper.mapUnavailableError. Other answers go to the inner
 * delegate with loginMapper.map and errorMapper.map. So one SocialLoginErrorMapper serves both
 * error paths, and one Gson reads every error body.
 */
internal class SocialLoginResponseMapper @Inject constructor(
    loginMapper: LoginMapper,
    errorMapper: SocialLoginErrorMapper,
    gson: Gson,
) : UnavailableResponseMapper<LoginResponse, Login, SocialLoginError> by UnavailableResponseMapperDelegate(
    successMapper = loginMapper::map,
    errorMapper = errorMapper::map,
    unavailableMapper = errorMapper::mapUnavailableError,
    gson = gson,
)
