/*
 * Asks the API whether the account's phone identity is confirmed and turns the reply into a domain
 * result. Anything thrown along the way is mapped too, so the caller gets a value instead of an
 * exception.
 */
package ru.torbetra.tutu_id_core.data.repo

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.utils.value
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.response.PhoneConfirmationStatusResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.phone_confirmation.PhoneConfirmationStatusExceptionMapper
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthError
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthResult
import ru.torbetra.tutu_id_core.domain.repo.PhoneConfirmationStatusRepo

/**
 * One shared instance that holds no per-call state.
 */
@Singleton
internal class PhoneConfirmationStatusRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val responseMapper: ResponseMapper<PhoneConfirmationStatusResponse, PhoneConfirmationStatusAuthResult.Success, PhoneConfirmationStatusAuthError>,
    private val exceptionMapper: PhoneConfirmationStatusExceptionMapper,
    private val baseUrlProvider: BaseUrlProvider,
) : PhoneConfirmationStatusRepo {

    /**
     * value() folds either side, the mapped success or the mapped error, into the single result
     * type returned here.
     */
    override suspend fun getPhoneConfirmationStatus(): PhoneConfirmationStatusAuthResult {
        // Failures of both the request and the response mapping go to the exception mapper
        return runCatching {
            // The path is appended by plain concatenation, so the base URL must already end with a
            // slash.
            responseMapper.map(
                tutuIdApi.getPhoneConfirmationStatus(
                    url = baseUrlProvider.baseUrl + "account/identities/phone/confirmed"
                )
            )
        }
            .getOrElse(exceptionMapper::map)
            .value()
    }
}
