/*
 * Maps the answer to the email and password sign-in.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.login

import ru.torbetra.tutu_id_core.domain.model.EmailPasswordFlowError
import ru.torbetra.tutu_id_core.domain.model.Login
import com.google.gson.Gson
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.mapper.LoginMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapperDelegate

/**
 * Delegates the whole UnavailableResponseMapper interface to UnavailableResponseMapperDelegate. It
 * passes LoginMapper.map for success, the error mapper's map for ordinary errors,
 * mapUnavailableError for unavailable answers, and the Gson instance. The class adds no behaviour
 * of its own.
 */
class LoginByPasswordResponseMapper @Inject constructor(
    loginMapper: LoginMapper,
    errorMapper: LoginByPasswordErrorMapper,
    gson: Gson,
) : UnavailableResponseMapper<LoginResponse, Login, EmailPasswordFlowError> by UnavailableResponseMapperDelegate(
    successMapper = loginMapper::map,
    errorMapper = errorMapper::map,
    unavailableMapper = errorMapper::mapUnavailableError,
    gson = gson,
)
