/*
 * Maps the answer to confirming a contact code.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.complete

import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.Login
import com.google.gson.Gson
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.mapper.LoginMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapperDelegate

/**
 * Implements UnavailableResponseMapper by delegating to UnavailableResponseMapperDelegate:
 * LoginMapper.map handles success, errorMapper.map takes the error body with its status, and
 * errorMapper.mapUnavailableError takes the unavailable response. One error mapper instance backs
 * both error branches, and Gson goes to the delegate.
 */
class ContactCodeCompleteResponseMapper @Inject constructor(
    loginMapper: LoginMapper,
    errorMapper: ContactCodeCompleteFlowErrorMapper,
    gson: Gson,
) : UnavailableResponseMapper<LoginResponse, Login, ContactCodeCompleteFlowError> by UnavailableResponseMapperDelegate(
    successMapper = loginMapper::map,
    errorMapper = errorMapper::map,
    unavailableMapper = errorMapper::mapUnavailableError,
    gson = gson,
)
