/*
 * Click handler for a card's documents button: it forwards the card's vouchers and itinerary
 * tickets, the selection info and the write-file permission status to the view model as one event.
 * The status is resolved from the accompanist PermissionState at the moment of the click, not when
 * the handler is created.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import com.google.accompanist.permissions.PermissionState
import ru.torbetra.user_space.presentation.base.ui.permission.resolveWriteFilePermissionStatus
import ru.torbetra.user_space.presentation.order.avia.model.AviaCardUiModel
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel
import ru.torbetra.user_space.presentation.order.general.model.AviaDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.general.model.DocumentSelectionInfo

internal class AviaOrderCardDocumentsClick(
    private val viewModel: AviaOrderViewModel,
    private val filePermissionState: PermissionState
) : (AviaCardUiModel, DocumentSelectionInfo<AviaDocumentsScreenPlace>) -> Unit {

    override fun invoke(
        card: AviaCardUiModel,
        documentSelectionModel: DocumentSelectionInfo<AviaDocumentsScreenPlace>,
    ) {
        // Only the vouchers and itinerary tickets are taken from the card; nothing else from it
        // reaches the event.
        viewModel.handle(
            AviaOrderScreenEvent.OnCardDocumentsClick(
                vouchers = card.vouchers,
                itineraryTickets = card.itineraryTickets,
                documentSelectionInfo = documentSelectionModel,
                currentPermissionStatus = filePermissionState.resolveWriteFilePermissionStatus()
            )
        )
    }
}
