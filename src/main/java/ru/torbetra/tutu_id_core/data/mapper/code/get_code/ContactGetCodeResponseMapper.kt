/*
 * Maps responses of the contact get-code call through a ResponseMapperDelegate. Success bodies go
 * through GetCodeWithContactTypeMapper. Errors reuse ContactCodeStartFlowErrorMapper from the
 * start package, so failures here surface as ContactCodeStartFlowError.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.get_code

import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeWithContactTypeResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.data.mapper.code.start.ContactCodeStartFlowErrorMapper
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType

/**
 * This mapper shares its success mapper with EmailPhoneAddGetCodeResponseMapper, and only the
 * error side differs.
 */
@Singleton
class ContactGetCodeResponseMapper @Inject constructor(
    private val successMapper: GetCodeWithContactTypeMapper,
    private val errorMapper: ContactCodeStartFlowErrorMapper,
    gson: Gson
) : ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, ContactCodeStartFlowError> by ResponseMapperDelegate(
    successMapper = successMapper::map,
    errorMapper = errorMapper::map,
    gson = gson
)
