/*
 * Maps the whole LoginResponse answer.
 */
package ru.torbetra.tutu_id_core.data.mapper.reference_token

import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceTokenError
import com.google.gson.Gson
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.mapper.LoginMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate

/**
 * Every ResponseMapper method is delegated to one ResponseMapperDelegate created per instance. The
 * delegate is handed the two mappers' map functions and Gson, and the error mapper is taken
 * through its interface, so any implementation bound to it is used.
 */
internal class LoginByReferenceTokenResponseMapper @Inject constructor(
    successMapper: LoginMapper,
    errorMapper: LoginByReferenceTokenErrorMapper,
    gson: Gson,
) : ResponseMapper<LoginResponse, Login, LoginByReferenceTokenError> by ResponseMapperDelegate(
    successMapper = successMapper::map,
    errorMapper = errorMapper::map,
    gson = gson,
)
