/*
 * Turns an avia order into one immutable card UI model per card, keeping the order of
 * order.aviaCards. For each card, the routes are built first through buildRoute. Then the shared
 * documents builder is called twice, once for itinerary tickets and once for vouchers. The
 * optional action-button and online-registration blocks are built only when the card carries the
 * data for them. All sub-builders are injected and only called here, with no state kept between
 * calls, so the order of build calls does not matter.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.avia.AviaCard
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrder
import ru.torbetra.user_space.presentation.order.avia.model.AviaCardUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AviaOnlineRegistrationUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AviaOrderGeneralInfo
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaDocumentTypeUiModelBuilder
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaOnlineRegistrationBlockUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.builders.ActionButtonsUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.builders.CardRoutePointInfoUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.builders.RouteNameLocalityUiModelBuilder
import ru.torbetra.user_space.ui.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@ScreenScope
class AviaCardUiModelBuilder @Inject constructor(
    private val flightPartInfoUiModelBuilder: CardRoutePointInfoUiModelBuilder,
    private val transfersUiModelBuilder: AviaTransfersUiModelBuilder,
    private val luggageUiModelBuilder: AviaLuggageUiModelBuilder,
    private val routeNameLocalityUiModelBuilder: RouteNameLocalityUiModelBuilder,
    private val planeInfoUiModelBuilder: AviaPlaneInfoUiModelBuilder,
    private val actionButtonsUiModelBuilder: ActionButtonsUiModelBuilder,
    private val onlineRegistrationBlockUiModelBuilder: AviaOnlineRegistrationBlockUiModelBuilder,
    private val documentsUiModelBuilder: AviaDocumentTypeUiModelBuilder,
    private val flightInfoUiModelBuilder: AviaFlightInfoUiModelBuilder
) {

    /**
     * An empty aviaCards list yields an empty list. Each card's routes are mapped one to one, so a
     * card with two routes gets two Route models in the same order.
     */
    fun build(order: AviaOrder): ImmutableList<AviaCardUiModel> {
        return buildList {
            order.aviaCards.forEach { card ->
                val routesUiModels = buildList {
                    card.routes.forEach { route ->
                        add(buildRoute(route, order))
                    }
                }.toImmutableList()
                // The same documents builder serves both document kinds and differs only in the
                // singular and plural format resources passed in. itineraryTickets and vouchers
                // are passed again to the action-button builder below, so the download links and
                // the buttons read the same availability data.
                val itineraryTicketsUiModel = documentsUiModelBuilder.build(
                    titleForSingle = TextResource(R.string.ussn_card_download_itinerary_ticket_text),
                    titleForMultiple = TextResource(R.string.ussn_card_download_multiple_itinerary_tickets_text),
                    orderDocuments = card.itineraryTickets
                )
                val vouchersUiModel = documentsUiModelBuilder.build(
                    titleForSingle = TextResource(R.string.ussn_card_download_voucher_text),
                    titleForMultiple = TextResource(R.string.ussn_card_download_multiple_vouchers_text),
                    orderDocuments = card.vouchers
                )
                // When availableOptions is null, the action-button builder is never called and the
                // card gets a null actionButtonsUiModel instead of an empty one.
                val actionButtonsUiModel = card.availableOptions?.let { cardAvailableOptions ->
                    actionButtonsUiModelBuilder.buildAviaUiModel(
                        availableOptions = cardAvailableOptions,
                        itineraryTickets = card.itineraryTickets,
                        vouchers = card.vouchers
                    )
                }
                // A null list stays null. An empty list maps to an empty list, so the let below
                // still builds a registration model that has no routes.
                val onlineRegistrationRoutesInfo = card
                    .onlineRegistrationRoutesInfo
                    ?.map { aviaOnlineRegistrationRouteInfo ->
                        onlineRegistrationBlockUiModelBuilder.build(aviaOnlineRegistrationRouteInfo)
                    }
                // Order-level status, number, pack id and offline flag are copied into the
                // registration model, so that block carries its own context without the whole
                // AviaOrder.
                val onlineRegistrationUiModel = onlineRegistrationRoutesInfo?.let { routesInfo ->
                    AviaOnlineRegistrationUiModel(
                        blocks = routesInfo,
                        generalInfo = AviaOrderGeneralInfo(
                            status = order.orderStatus,
                            orderNumber = order.orderNumber,
                            orderPackId = order.orderPackId,
                            isOfflineMode = order.isOfflineMode
                        )
                    )
                }
                add(
                    AviaCardUiModel(
                        routes = routesUiModels,
                        itineraryTickets = itineraryTicketsUiModel,
                        vouchers = vouchersUiModel,
                        actionButtonsUiModel = actionButtonsUiModel,
                        onlineRegistrationUiModel = onlineRegistrationUiModel
                    )
                )
            }
        }.toImmutableList()
    }

    private fun buildRoute(
        route: AviaCard.Route,
        order: AviaOrder
    ): AviaCardUiModel.Route {
        // A null carrierNames stays null rather than becoming an empty list. Each name is wrapped
        // as literal text, not as a string resource.
        val carrierNames = route.carrierNames?.map { PlainText(text = it) }?.toImmutableList()
        // The identity map only copies the numbers into an immutable list. A null value stays
        // null.
        val bookingNumbers = route.bookingNumbers?.map { it }?.toImmutableList()
        val routePointNames = routeNameLocalityUiModelBuilder.build(
            departureLocalityName = route.departureLocalityName,
            arrivalLocalityName = route.arrivalLocalityName
        )
        val planeInfo = route.planeInfo?.let(planeInfoUiModelBuilder::build)
        // Using let with a function reference here is the same as calling build directly, because
        // arrivalInfo and departureInfo are passed without a null check. The two calls are
        // independent, so their order does not matter.
        val arrivalFlightPartInfo = route.arrivalInfo.let(flightPartInfoUiModelBuilder::build)
        val departFlightPartInfo = route.departureInfo.let(flightPartInfoUiModelBuilder::build)
        // The segment transfers are collected without nulls, and an empty result is sent as null
        // rather than as an empty list. For example, with three segments where only the second has
        // a transfer, a one-element list is passed; with no transfers at all, null is passed.
        val transfers = transfersUiModelBuilder.build(
            totalFlightDuration = route.totalFlightDuration,
            transferInfos = route.transfersInfos,
            transfers = route.segments.mapNotNull { it.transfer }.ifEmpty { null }
        )
        val luggage = route.luggage
            ?.let(luggageUiModelBuilder::build)
        // The flight-info builder receives the route under the parameter name card, together with
        // the whole order.
        val flightInfo = flightInfoUiModelBuilder.build(route = route, order = order)
        return AviaCardUiModel.Route(
            carrierNames = carrierNames,
            bookingNumbers = bookingNumbers,
            routeNameLocality = routePointNames,
            planeInfo = planeInfo,
            departureInfo = departFlightPartInfo,
            arrivalInfo = arrivalFlightPartInfo,
            transfers = transfers,
            luggage = luggage,
            flightInfoUiModel = flightInfo
        )
    }
}
