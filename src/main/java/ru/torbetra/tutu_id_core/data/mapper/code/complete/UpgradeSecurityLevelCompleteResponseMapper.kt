/*
 * Maps responses of the upgrade-security-level completion call through a ResponseMapperDelegate,
 * where a success carries no data. Every success becomes the single
 * UpgradeSecurityLevelCompleteSuccess object, and failures go to
 * UpgradeSecurityLevelCompleteErrorMapper.map.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.complete

import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.code.UpgradeSecurityLevelCompleteResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteSuccess

@Singleton
class UpgradeSecurityLevelCompleteResponseMapper @Inject constructor(
    private val errorMapper: UpgradeSecurityLevelCompleteErrorMapper,
    gson: Gson
) : ResponseMapper<UpgradeSecurityLevelCompleteResponse, UpgradeSecurityLevelCompleteSuccess, UpgradeSecurityLevelCompleteError> by ResponseMapperDelegate(
    successMapper = { _ ->
        UpgradeSecurityLevelCompleteSuccess
    },
    successEmpty = UpgradeSecurityLevelCompleteSuccess,
    errorMapper = errorMapper::map,
    gson = gson
)
