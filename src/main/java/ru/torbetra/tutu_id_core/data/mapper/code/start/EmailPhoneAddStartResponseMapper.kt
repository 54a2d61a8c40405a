/*
 * Maps the same ContactCodeSessionStartResponse as the contact-code start mapper, with the same
 * success mapper. On failure it yields EmailPhoneAddStartError instead of the contact-code start
 * error type.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.start

import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.code.ContactCodeSessionStartResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.EmailPhoneAddGetCodeErrorMapper
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartError

/**
 * Only the error side differs: failures go to EmailPhoneAddGetCodeErrorMapper from the get-code
 * package. Forwarding to ResponseMapperDelegate works the same way as in the other start mapper.
 */
@Singleton
internal class EmailPhoneAddStartResponseMapper @Inject constructor(
    successMapper: ContactCodeStartSuccessMapper,
    errorMapper: EmailPhoneAddGetCodeErrorMapper,
    gson: Gson
) : ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, EmailPhoneAddStartError> by ResponseMapperDelegate(
    successMapper = successMapper::map,
    errorMapper = errorMapper::map,
    gson = gson
)
