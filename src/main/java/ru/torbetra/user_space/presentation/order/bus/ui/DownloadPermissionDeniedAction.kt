/*
 * Forwards a denied file-download permission to the bus order view model as a download-file screen
 * event, the counterpart of the granted-permission action.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel
import ru.torbetra.user_space.presentation.order.general.model.viewmodel.DownloadDocumentInputEvent

internal class DownloadPermissionDeniedAction(
    private val viewModel: BusOrderViewModel,
) : () -> Unit {
    override fun invoke() {
        // Each call builds a new OnPermissionDenied event instance.
        viewModel.handle(
            BusOrderScreenEvent.DownloadFileEventType(
                DownloadDocumentInputEvent.OnPermissionDenied(),
            ),
        )
    }
}
