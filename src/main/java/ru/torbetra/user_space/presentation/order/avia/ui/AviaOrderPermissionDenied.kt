/*
 * Reports that the user denied the file permission by sending a new
 * DownloadDocumentInputEvent.OnPermissionDenied instance, wrapped in DownloadFileEventType, to the
 * view model's download handling.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel
import ru.torbetra.user_space.presentation.order.general.model.viewmodel.DownloadDocumentInputEvent

internal class AviaOrderPermissionDenied(
    private val viewModel: AviaOrderViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.handle(
            AviaOrderScreenEvent.DownloadFileEventType(
                DownloadDocumentInputEvent.OnPermissionDenied()
            )
        )
    }
}
