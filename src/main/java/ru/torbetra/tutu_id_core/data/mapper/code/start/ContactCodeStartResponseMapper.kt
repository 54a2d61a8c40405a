/*
 * Maps the contact-code session start response to ContactCodeStartSuccess on success or to
 * ContactCodeStartFlowError on failure.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.start

import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.code.ContactCodeSessionStartResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess

/**
 * Members are delegated to a ResponseMapperDelegate. onError is
 * ContactCodeStartFlowErrorMapper.map, so the delegate's error callback takes an optional
 * ResponseApiError and an Int status code.
 */
@Singleton
internal class ContactCodeStartResponseMapper @Inject constructor(
    successMapper: ContactCodeStartSuccessMapper,
    errorMapper: ContactCodeStartFlowErrorMapper,
    gson: Gson
) : ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, ContactCodeStartFlowError> by ResponseMapperDelegate(
    successMapper = successMapper::map,
    errorMapper = errorMapper::map,
    gson = gson
)
