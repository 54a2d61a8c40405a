/*
 * Bridges the messenger data source and the rate-form domain by passing domain models through
 * injected request mappers and turning incoming responses into domain models with response
 * mappers. Outgoing calls are fire-and-forget, while form configs and socket errors arrive as
 * flows from the data source. Values a response mapper turns into null are dropped, so subscribers
 * see only mapped results.
 */
package ru.torbetra.messenger.core.data.repo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

import ru.torbetra.messenger.core.data.api.MessengerDataSource
import ru.torbetra.messenger.core.data.mapper.request.RateFormConfigRequestMapper
import ru.torbetra.messenger.core.data.mapper.request.RateFormDataRequestMapper
import ru.torbetra.messenger.core.data.mapper.response.RateFormConfigResponseMapper
import ru.torbetra.messenger.core.data.mapper.response.SocketErrorResponseMapper
import ru.torbetra.messenger.core.domain.model.SocketError
import ru.torbetra.messenger.core.domain.model.rateForm.RateFormConfig
import ru.torbetra.messenger.core.domain.model.rateForm.RateFormConfigRequestData
import ru.torbetra.messenger.core.domain.model.rateForm.RateFormRequestData
import ru.torbetra.messenger.core.domain.repo.RateFormRepo

class RateFormRepoImpl @Inject constructor(
    private val messengerApi: MessengerDataSource,
    private val rateFormConfigRequestMapper: RateFormConfigRequestMapper,
    private val rateFormConfigResponseMapper: RateFormConfigResponseMapper,
    private val rateFormDataRequestMapper: RateFormDataRequestMapper,
    private val socketErrorResponseMapper: SocketErrorResponseMapper,
) : RateFormRepo {

    override fun requestFormConfig(rateFormConfigRequestData: RateFormConfigRequestData) {
        // When the mapper returns null, the data source is never called and nothing reports the
        // skipped request.
        rateFormConfigRequestMapper.map(rateFormConfigRequestData)?.let(messengerApi::requestFormConfig)
    }

    /**
     * Unmappable config responses are skipped rather than ending the flow.
     */
    override fun subscribeOnFormConfig(): Flow<RateFormConfig> =
        messengerApi.formConfigFlow().mapNotNull(rateFormConfigResponseMapper::map)

    /**
     * The mapped request goes straight to the data source without a null check, and the return
     * type is whatever sendRateFormData returns.
     */
    override fun sendFormData(data: RateFormRequestData) =
        messengerApi.sendRateFormData(rateFormDataRequestMapper.map(data))

    override fun subscribeOnSocketErrors(): Flow<SocketError> {
        // Mapping and then filtering nulls drops socket errors the mapper cannot convert.
        return messengerApi.errorFlow().map(socketErrorResponseMapper::map).filterNotNull()
    }
}
