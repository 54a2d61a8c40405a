/*
 * Forwards a tap on an upsale button to the view model as OnUpsaleButtonClick, carrying the button
 * model, the selected document info and the write-file permission status resolved at tap time.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import com.google.accompanist.permissions.PermissionState
import ru.torbetra.user_space.presentation.base.ui.permission.resolveWriteFilePermissionStatus
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleButtonUiModel
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel
import ru.torbetra.user_space.presentation.order.general.model.AviaDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.general.model.DocumentSelectionInfo

internal class AviaOrderUpsaleButtonClick(
    private val viewModel: AviaOrderViewModel,
    private val filePermissionState: PermissionState,
) : Function2<UpsaleButtonUiModel, DocumentSelectionInfo<AviaDocumentsScreenPlace>, Unit> {

    override fun invoke(
        button: UpsaleButtonUiModel,
        documentSelectionInfo: DocumentSelectionInfo<AviaDocumentsScreenPlace>
    ) {
        // The arguments are positional: permission status first, then document info, then the
        // button. Resolving the status here keeps it current for every tap.
        viewModel.handle(
            AviaOrderScreenEvent.OnUpsaleButtonClick(
                filePermissionState.resolveWriteFilePermissionStatus(),
                documentSelectionInfo,
                button
            )
        )
    }
}
