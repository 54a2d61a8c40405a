/*
 * Maps the answer to setting the new password.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.complete

import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowError
import com.google.gson.Gson
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.mapper.LoginMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapperDelegate

/**
 * Wired like the sign-in response mapper, but with ResetPasswordCompleteErrorMapper. A successful
 * reset yields a Login through LoginMapper, and errors become ResetPasswordCompleteFlowError. All
 * members come from UnavailableResponseMapperDelegate.
 */
internal class ResetPasswordCompleteResponseMapper @Inject constructor(
    loginMapper: LoginMapper,
    errorMapper: ResetPasswordCompleteErrorMapper,
    gson: Gson,
) : UnavailableResponseMapper<LoginResponse, Login, ResetPasswordCompleteFlowError> by UnavailableResponseMapperDelegate(
    successMapper = loginMapper::map,
    errorMapper = errorMapper::map,
    unavailableMapper = errorMapper::mapUnavailableError,
    gson = gson,
)
