/*
 * Renders the passengers section of an air order in Compose: a header built from the
 * passenger-count title, then one block per passenger, each with optional rows linking to
 * itinerary tickets and vouchers. A click travels upward in two steps. First, each document row
 * reports selection info built for its screen place. Then the per-passenger wrapper adds the
 * passenger, so the top-level callback receives both. The two private extension properties pair a
 * documents model with the vouchers place or the itinerary-tickets place.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.user_space.presentation.base.util.PreviewCompositionLocalWrapper
import ru.torbetra.user_space.presentation.order.avia.model.AviaPassengersInfoUiModel
import ru.torbetra.user_space.presentation.order.general.model.AviaDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.general.model.DocumentSelectionInfo
import ru.torbetra.user_space.presentation.order.general.model.DocumentsUiModel
import ru.torbetra.user_space.presentation.order.general.model.SelectCategoryDocumentDialogUiModel
import ru.torbetra.user_space.presentation.order.general.model.SingleDocumentUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.GeneralPassengerInfoBlock
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralHeaderKite
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralTextStyledAsLinkKite
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralTextWithLinkKite

@Composable
internal fun AviaPassengersInfoBlock(
    model: AviaPassengersInfoUiModel,
    onDocumentsClick: (AviaPassengersInfoUiModel.PassengerUiModel, DocumentSelectionInfo<AviaDocumentsScreenPlace>) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GeneralHeaderKite(resolve(model.passengersNumberFullTitle))
        // Each iteration's lambda captures its own passenger, so a click reports the passenger
        // whose row was tapped rather than the last one.
        model.passengers.forEach { passenger ->
            AviaPassengerInfo(
                passenger,
                { onDocumentsClick(passenger, it) },
            )
        }
    }
}

@Composable
private fun AviaPassengerInfo(
    model: AviaPassengersInfoUiModel.PassengerUiModel,
    onDocumentsClick: (DocumentSelectionInfo<AviaDocumentsScreenPlace>) -> Unit,
    modifier: Modifier = Modifier
) {
    GeneralPassengerInfoBlock(
        modifier = modifier,
        model = model.generalPassengerInfo,
        additionalInfo = {
            model.itineraryTickets?.let {
                // Here `it` is the documents model from the enclosing let, because the click
                // lambda takes no parameters. Its selection info is built only when the click
                // happens.
                OrderDocumentsInfo(this, it) { onDocumentsClick(it.itineraryTicketsSelectionInfo) }
            }
            model.vouchers?.let {
                OrderDocumentsInfo(this, it) { onDocumentsClick(it.vouchersSelectionInfo) }
            }
        }
    )
}

@Composable
private fun OrderDocumentsInfo(
    scope: LabelValueListScope,
    model: DocumentsUiModel,
    onDocumentsClick: () -> Unit,
) {
    scope.SecondaryLabelValue({
        // A single document shows its text with the link taken from its own link model. A category
        // dialog shows only its title styled as a link. Both kinds invoke the same click callback.
        when(model) {
            is SingleDocumentUiModel -> GeneralTextWithLinkKite(
                model = model.model.linkTextUiModel,
                externalLinkClickListener = onDocumentsClick
            )
            is SelectCategoryDocumentDialogUiModel -> GeneralTextStyledAsLinkKite(
                model = model.linkTitle,
                onClick = onDocumentsClick
            )
        }
    })
}

/**
 * Both properties delegate to mapToSelectionInfo and differ only in the place they pass, which
 * tells the receiver which document list was opened.
 */
private val DocumentsUiModel.vouchersSelectionInfo
    get() = mapToSelectionInfo(AviaDocumentsScreenPlace.PassengersVouchers)

private val DocumentsUiModel.itineraryTicketsSelectionInfo
    get() = mapToSelectionInfo(AviaDocumentsScreenPlace.PassengersItineraryTickets)

@Preview(name = "AviaPassengersInfoBlock")
@Composable
private fun AviaPassengersInfoBlockPreview(
    @PreviewParameter(AviaPassengersInfoBlockUiModelProvider::class) model: AviaPassengersInfoUiModel
) = PreviewCompositionLocalWrapper {
    // The preview ignores clicks and uses uneven horizontal padding, 20dp at the start and 16dp at
    // the end.
    AviaPassengersInfoBlock(
        model = model,
        onDocumentsClick = { _, _ -> },
        modifier = Modifier.padding(start = 20.dp, end = 16.dp)
    )
}
