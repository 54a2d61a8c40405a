/*
 * Maps responses of the email/phone-add completion call. The class implements ResponseMapper by
 * Kotlin delegation to a ResponseMapperDelegate, which is given LoginMapper.map for success
 * bodies, EmailPhoneAddCompleteErrorMapper.map for failures, and the shared Gson.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.complete

import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.mapper.LoginMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteError
import ru.torbetra.tutu_id_core.domain.model.Login

/**
 * The constructor parameters are handed straight to the delegate, and gson is not kept as a
 * property.
 */
@Singleton
class EmailPhoneAddCompleteResponseMapper @Inject constructor(
    private val successMapper: LoginMapper,
    private val errorMapper: EmailPhoneAddCompleteErrorMapper,
    gson: Gson
) : ResponseMapper<LoginResponse, Login, EmailPhoneAddCompleteError> by ResponseMapperDelegate(
    successMapper = successMapper::map,
    errorMapper = errorMapper::map,
    gson = gson
)
