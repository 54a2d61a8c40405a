/*
 * Defines the rate-form contract: request a form config, observe configs and socket errors as
 * flows, and send filled form data. Request and send functions return nothing, so outcomes arrive
 * only through the flows.
 */
package ru.torbetra.messenger.core.domain.repo

import kotlinx.coroutines.flow.Flow

import ru.torbetra.messenger.core.domain.model.SocketError
import ru.torbetra.messenger.core.domain.model.rateForm.RateFormConfig
import ru.torbetra.messenger.core.domain.model.rateForm.RateFormConfigRequestData
import ru.torbetra.messenger.core.domain.model.rateForm.RateFormRequestData

interface RateFormRepo {
    fun subscribeOnSocketErrors(): Flow<SocketError>

    fun subscribeOnFormConfig(): Flow<RateFormConfig>

    fun requestFormConfig(rateFormConfigRequestData: RateFormConfigRequestData)

    fun sendFormData(data: RateFormRequestData)
}
