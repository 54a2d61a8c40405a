/*
 * Wraps a raw event flow so that every collection feeds the events through a fresh
 * FormConfigCollector, which decodes them into RateFormConfigResponseApiModel values.
 */
package ru.torbetra.messenger.core.data.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.torbetra.messenger.core.data.api.model.response.RateFormConfigResponseApiModel

internal class FormConfigFlowTransform(
    private val flow: Flow<Any>,
    private val source: MessengerDataSource,
) : Flow<RateFormConfigResponseApiModel> {
    override suspend fun collect(collector: FlowCollector<RateFormConfigResponseApiModel>) {
        flow.collect(FormConfigCollector(collector, source))
    }
}
