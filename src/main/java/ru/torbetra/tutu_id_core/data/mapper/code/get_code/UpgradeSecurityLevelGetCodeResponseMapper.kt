/*
 * Adapts the get-code response of the security-level upgrade flow into a domain
 * GetCodeWithContactType or an UpgradeSecurityLevelStartError. It reuses the start-step error
 * mapper, so both steps report failures with the same error type.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.get_code

import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeWithContactTypeResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.data.mapper.code.start.UpgradeSecurityLevelStartErrorMapper
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartError

/**
 * Every ResponseMapper member is forwarded to a ResponseMapperDelegate. That delegate holds the
 * two mappers' map functions and the injected Gson.
 */
@Singleton
internal class UpgradeSecurityLevelGetCodeResponseMapper @Inject constructor(
    successMapper: GetCodeWithContactTypeMapper,
    errorMapper: UpgradeSecurityLevelStartErrorMapper,
    gson: Gson
) : ResponseMapper<GetCodeWithContactTypeResponse, GetCodeWithContactType, UpgradeSecurityLevelStartError> by ResponseMapperDelegate(
    successMapper = successMapper::map,
    errorMapper = errorMapper::map,
    gson = gson
)
