/*
 * Forwards each download-document output event for AviaDocumentsScreenPlace from a flow to
 * AviaOrderViewModel.handleDownloadDocumentOutput. Used as that flow's collector, it hands the
 * events to the view model in the order the flow emits them.
 */
package ru.torbetra.user_space.presentation.order.avia.model.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.user_space.presentation.order.general.model.AviaDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.general.model.viewmodel.DownloadDocumentViewModelDelegate

internal class AviaOrderViewModelDocumentEventCollector(
    private val model: AviaOrderViewModel,
) : FlowCollector<DownloadDocumentViewModelDelegate.OutputEvent<AviaDocumentsScreenPlace>> {

    override suspend fun emit(
        value: DownloadDocumentViewModelDelegate.OutputEvent<AviaDocumentsScreenPlace>
    ) {
        // The emitting flow waits here until the view model has handled the event, so events are
        // processed one after another, never overlapping.
        model.handleDownloadDocumentOutput(value)
    }
}
