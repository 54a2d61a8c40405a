/*
 * Forwards a granted file-download permission to the bus order view model, wrapped in a
 * download-file screen event.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel
import ru.torbetra.user_space.presentation.order.general.model.viewmodel.DownloadDocumentInputEvent

internal class DownloadPermissionGrantedAction(
    private val viewModel: BusOrderViewModel,
) : () -> Unit {
    override fun invoke() {
        // Each call builds a new OnPermissionGranted event, so repeated grants reach the view
        // model as separate events.
        viewModel.handle(
            BusOrderScreenEvent.DownloadFileEventType(
                DownloadDocumentInputEvent.OnPermissionGranted(),
            ),
        )
    }
}
