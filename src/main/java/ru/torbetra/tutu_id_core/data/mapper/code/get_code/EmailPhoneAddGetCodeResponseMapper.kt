/*
 * Maps responses of the email/phone-add get-code call through a ResponseMapperDelegate. It decodes
 * success with GetCodeWithContactTypeMapper and failures with EmailPhoneAddGetCodeErrorMapper,
 * which reports an unauthorized status as UNAUTHENTICATED.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.get_code

import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeWithContactTypeResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartError
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType

/**
 * The success type is the same as in ContactGetCodeResponseMapper, and only the error type,
 * EmailPhoneAddStartError, differs.
 */
@Singleton
class EmailPhoneAddGetCodeResponseMapper @Inject constructor(
    private val successMapper: GetCodeWithContactTypeMapper,
    private val errorMapper: EmailPhoneAddGetCodeErrorMapper,
    gson: Gson
) : ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, EmailPhoneAddStartError> by ResponseMapperDelegate(
    successMapper = successMapper::map,
    errorMapper = errorMapper::map,
    gson = gson
)
