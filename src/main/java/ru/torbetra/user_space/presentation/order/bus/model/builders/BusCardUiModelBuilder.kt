/*
 * Assembles the full bus card UI model by handing each section of the domain card to its own
 * injected builder. Sections that are nullable in the domain card are mapped with let, so a
 * missing source section becomes a null UI section and is never given a default. The order number
 * passed in is used only for the carrier contact dialog. The arrival-time note and the voucher are
 * built locally from the card.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.bus.BusCard
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.BusDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.OrderDocument
import ru.torbetra.user_space.presentation.order.bus.model.BusCardUiModel
import ru.torbetra.user_space.presentation.order.general.builders.ActionButtonsUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.builders.RouteNameLocalityUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.model.DownloadFileLinkTextUiModel
import ru.torbetra.user_space.presentation.order.general.model.FileNameUiModel
import ru.torbetra.user_space.presentation.order.general.model.SingleDocumentUiModel
import ru.torbetra.user_space.presentation.order.general.model.UrlUiModel
import ru.torbetra.user_space.ui.R

@ScreenScope
class BusCardUiModelBuilder @Inject constructor(
    private val routesInfoUiModelBuilder: BusCardRoutesInfoUiModelBuilder,
    private val routeNameLocalityUiModelBuilder: RouteNameLocalityUiModelBuilder,
    private val routePointInfoUiModelBuilder: BusCardRoutePointInfoUiModelBuilder,
    private val transfersBuilder: BusTransfersUiModelBuilder,
    private val transfersCountInfoBuilder: BusTransfersCountInfoBuilder,
    private val seatsInfoUiModelBuilder: BusCardSegmentSeatsInfoUiModelBuilder,
    private val contactWithCarrierDialogUiModelBuilder: BusCardContactWithCarrierDialogUiModelBuilder,
    private val actionButtonsUiModelBuilder: ActionButtonsUiModelBuilder
) {

    fun build(
        card: BusCard,
        orderNumber: String
    ): BusCardUiModel {
        // Each argument is computed independently from the card, so the order of the named
        // arguments carries no dependency between sections.
        return BusCardUiModel(
            routePartsInfo = card.routeParts?.let(routesInfoUiModelBuilder::build),
            routeNameLocality = routeNameLocalityUiModelBuilder.build(
                departureLocalityName = card.departureLocalityName,
                arrivalLocalityName = card.arrivalLocalityName
            ),
            transfersInfo = card.routeAndTransfersInfo?.transfers?.let {
                // The badge appears only when routeAndTransfersInfo and its transfers are both
                // non-null.
                transfersCountInfoBuilder.buildTransfersCountBadge(it)
            },
            departureInfo = routePointInfoUiModelBuilder.build(card.departureInfo),
            arrivalInfo = routePointInfoUiModelBuilder.build(card.arrivalInfo),
            seatsInfo = card.seatsInfo?.let {
                seatsInfoUiModelBuilder.build(it)
            },
            transfers = card.routeAndTransfersInfo?.let {
                // Unlike the badge, this is built whenever routeAndTransfersInfo exists, even if
                // its transfers are null, and it receives routeDuration and transfers as they are.
                transfersBuilder.build(
                    totalRouteDuration = it.routeDuration,
                    transfers = it.transfers
                )
            },
            arrivalTimeNotAvailableText = buildArrivalTimeNotAvailableTextOrNull(card),
            voucher = card.voucher?.let(::buildVoucher),
            contactWithCarrierDialog = card.contactWithCarrierDialog?.let {
                // The order number is forwarded here together with the dialog data from the card.
                contactWithCarrierDialogUiModelBuilder.build(
                    it.carriers,
                    orderNumber
                )
            },
            actionButtonsUiModel = card.availableOptions?.let {
                actionButtonsUiModelBuilder.buildBusUiModel(it)
            }
        )
    }

    private fun buildArrivalTimeNotAvailableTextOrNull(card: BusCard): TextUiModel? {
        // The note is shown when the duration is null and also when routeAndTransfersInfo is
        // missing entirely, because the safe call makes both cases null.
        return if (card.routeAndTransfersInfo?.routeDuration == null) {
            TextResource(R.string.ussn_bus_carrier_not_show_arrival_time)
        } else {
            null
        }
    }

    /**
     * Copies the document fields one to one into a download link. Only the name is wrapped as
     * plain text, and the document type passes through unchanged.
     */
    private fun buildVoucher(document: OrderDocument<BusDocumentType>): SingleDocumentUiModel {
        return SingleDocumentUiModel(
            model = DownloadFileLinkTextUiModel(
                text = PlainText(document.name),
                url = UrlUiModel(document.url),
                fileName = FileNameUiModel(document.downloadedFileName),
                type = document.type
            )
        )
    }
}
