/*
 * Turns a Retrofit response from starting an upgrade-security-level contact code session into an
 * Either of ContactCodeStartSuccess or UpgradeSecurityLevelStartError. The class has no logic of
 * its own. It builds one ResponseMapperDelegate from the injected success and error mappers' map
 * functions plus Gson, then forwards every response to it.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.start

import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.code.ContactCodeSessionStartResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartError

@Singleton
internal class UpgradeSecurityLevelStartResponseMapper @Inject constructor(
    private val successMapper: ContactCodeStartSuccessMapper,
    private val errorMapper: UpgradeSecurityLevelStartErrorMapper,
    gson: Gson,
) : ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, UpgradeSecurityLevelStartError> {

    // The second delegate parameter keeps its default value
    private val delegate = ResponseMapperDelegate(
        successMapper::map,
        errorMapper = errorMapper::map,
        gson = gson,
    )

    override fun map(response: Response<ContactCodeSessionStartResponse>): Either<ContactCodeStartSuccess, UpgradeSecurityLevelStartError> {
        return delegate.map(response)
    }
}
