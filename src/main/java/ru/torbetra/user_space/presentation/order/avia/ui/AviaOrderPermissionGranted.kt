/*
 * Reports that the user granted the file permission by sending a fresh
 * DownloadDocumentInputEvent.OnPermissionGranted, wrapped in DownloadFileEventType, so the view
 * model's download handling receives the result.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel
import ru.torbetra.user_space.presentation.order.general.model.viewmodel.DownloadDocumentInputEvent

internal class AviaOrderPermissionGranted(
    private val viewModel: AviaOrderViewModel,
) : Function0<Unit> {

    override fun invoke() {
        viewModel.handle(
            AviaOrderScreenEvent.DownloadFileEventType(
                DownloadDocumentInputEvent.OnPermissionGranted()
            )
        )
    }
}
