/*
 * Assembles the full BusCard for an order pack by handing each part of the card to a dedicated
 * injected mapper. Nearly every part is read from a single route, and the order-level data
 * (details, documents, status) goes only to the voucher, carrier-dialog and options mappers. The
 * mappers do not depend on each other's results, so the order of the arguments has no effect.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.Duration

import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusOrderPackApiModel
import ru.torbetra.user_space.core.domain.model.order.bus.BusCard

@Singleton
class BusCardMapper @Inject constructor(
    private val routePartInfoMapper: BusCardRoutePointInfoMapper,
    private val cardTransferInfoMapper: BusCardTransferInfoMapper,
    private val busAvailableOptionsMapper: BusAvailableOptionsMapper,
    private val voucherMapper: BusCardVoucherMapper,
    private val contactWithCarrierDialogMapper: BusCardContactWithCarrierDialogMapper,
    private val seatsInfoMapper: BusCardSeatsInfoMapper,
) {
    fun map(apiModel: BusOrderPackApiModel): BusCard {
        // first() throws NoSuchElementException when busRoutes is empty, and any routes after the
        // first are ignored.
        val route = apiModel.busRoutes.first()
        return BusCard(
            routeParts = route.segments.map {
                BusCard.RoutePartInfo(
                    number = it.routeNumber?.getNonEmptyOrNull(),
                    name = it.routeName?.getNonEmptyOrNull(),
                )
            }.toNonEmptyListOrNull(),
            departureLocalityName = route.departure.localityName,
            arrivalLocalityName = route.arrival.localityName,
            departureInfo = routePartInfoMapper.mapDepartureRoutePointInfo(route.departure),
            arrivalInfo = routePartInfoMapper.mapArrivalRoutePointInfo(route.arrival, route.departure),
            seatsInfo = seatsInfoMapper.map(route),
            routeAndTransfersInfo = route.durationMs
                ?.let { duration ->
                    BusCard.RouteAndTransfersInfo(
                        routeDuration = Duration.ofMillis(duration),
                        transfers = cardTransferInfoMapper.map(route),
                    )
                },
            voucher = voucherMapper.map(apiModel),
            contactWithCarrierDialog = contactWithCarrierDialogMapper.map(
                model = route,
                createdAt = apiModel.details.createdAt,
            ),
            availableOptions = busAvailableOptionsMapper.map(
                status = apiModel.status,
                documents = apiModel.documents,
                route = route,
            ),
        )
    }
}
