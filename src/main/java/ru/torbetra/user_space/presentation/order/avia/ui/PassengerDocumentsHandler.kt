/*
 * Turns a two-argument click callback, taking a passenger and a document selection, into one
 * passenger-documents click event for the view model. It adds the write-file permission status to
 * the two arguments, so the view model gets the whole click in a single event.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import com.google.accompanist.permissions.PermissionState
import ru.torbetra.user_space.presentation.base.ui.permission.resolveWriteFilePermissionStatus
import ru.torbetra.user_space.presentation.order.avia.model.AviaPassengersInfoUiModel
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel
import ru.torbetra.user_space.presentation.order.general.model.AviaDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.general.model.DocumentSelectionInfo

private class PassengerDocumentsHandler(
    private val viewModel: AviaOrderViewModel,
    private val filePermissionState: PermissionState?,
) : (
    AviaPassengersInfoUiModel.PassengerUiModel,
    DocumentSelectionInfo<AviaDocumentsScreenPlace>,
) -> Unit {
    override fun invoke(
        passenger: AviaPassengersInfoUiModel.PassengerUiModel,
        documentSelectionModel: DocumentSelectionInfo<AviaDocumentsScreenPlace>,
    ) {
        // The status is resolved on each call rather than at construction, so a permission granted
        // after the handler was built is seen. The state may be null, which the nullable-receiver
        // extension accepts.
        viewModel.handle(
            event = AviaOrderScreenEvent.OnPassengerDocumentsClick(
                passengerInfo = passenger,
                documentsInfo = documentSelectionModel,
                filePermissionStatus = filePermissionState.resolveWriteFilePermissionStatus(),
            ),
        )
    }
}
