/*
 * Converts one API order pack into a non-empty list of avia cards, one card per group of splits in
 * aviaSplits. Each split in a group becomes a route through toAviaCardRoute. Only the first split
 * is flagged, and the carrier and booking-number mappers also get the whole group. Order-level
 * data is shared by every card: voyagers feed the route segments, the documents and the available
 * options, and online registration info is mapped from the whole pack. Route-level details are
 * handed to dedicated mappers, so this class only wires their results together.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia.card

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.Duration

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaOrderPackApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaSplitApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaVoyagerApiModel
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaAvailableOptionsMapper
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaOnlineRegistrationRoutesInfoMapper
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaOrderDocumentsMapper
import ru.torbetra.user_space.core.data.mappers.order.general.CardRoutePointInfoMapper
import ru.torbetra.user_space.core.data.mappers.order.general.GeneralPaymentDocumentsMapper
import ru.torbetra.user_space.core.domain.model.order.avia.AviaCard

@Singleton
class AviaCardMapper @Inject constructor(
    private val carriersMapper: AviaCardCarriersMapper,
    private val bookingNumbersMapper: AviaCardBookingNumbersMapper,
    private val planeInfoMapper: AviaCardPlaneInfoMapper,
    private val flightPartMapper: CardRoutePointInfoMapper,
    private val transferInfoMapper: AviaCardTransferInfoMapper,
    private val aviaCardAvailableOptionsMapper: AviaAvailableOptionsMapper,
    private val onlineRegistrationRoutesInfoMapper: AviaOnlineRegistrationRoutesInfoMapper,
    private val aviaOrderDocumentsMapper: AviaOrderDocumentsMapper,
    private val segmentsMapper: AviaCardRouteSegmentsMapper,
    private val paymentDocumentsMapper: GeneralPaymentDocumentsMapper
) {
    /**
     * The outer map keeps the order of aviaSplits, so card N always describes group N; every card
     * repeats the same order-level documents and registration info because those are built from
     * apiModel, not from the group.
     */
    fun map(apiModel: AviaOrderPackApiModel): NonEmptyList<AviaCard> = apiModel.aviaSplits.map {
        // Inside each group, mapIndexed gives index 0 to the first split only, so with three
        // splits the flags come out true, false, false.
        AviaCard(
            routes = it.mapIndexed { index, aviaSplitApiModel ->
                aviaSplitApiModel.toAviaCardRoute(
                    isFirstSplit = index == 0,
                    allSplits = it,
                    voyagers = apiModel.voyagers
                )
            }.toNonEmptyList(),
            availableOptions = aviaCardAvailableOptionsMapper.map(
                status = apiModel.status,
                voyagers = apiModel.voyagers,
                listAviaSplitApiModel = it,
                isInvoiceAvailable = paymentDocumentsMapper.mapForAvia(apiModel) != null
            ),
            itineraryTickets = apiModel.run {
                // Inside run, `it` is each voyager rather than the split group, and flatMap joins
                // all of every voyager's itinerary tickets into one flat list in voyager order.
                val tickets = voyagers.flatMap { it.itineraryTickets }
                aviaOrderDocumentsMapper.map(
                    orderPackApiModel = this,
                    apiDocuments = tickets
                )
            },
            vouchers = apiModel.run {
                // Vouchers are collected the same way as the tickets above but go to
                // vouchers, while tickets go to itineraryTickets, both through the
                // same documents mapper.
                val vouchers = voyagers.flatMap { it.vouchers }

                aviaOrderDocumentsMapper.map(
                    orderPackApiModel = this,
                    apiDocuments = vouchers
                )
            },
            onlineRegistrationRoutesInfo = onlineRegistrationRoutesInfoMapper.map(apiModel)
        )
    }.toNonEmptyList()


    /**
     * The locality names come straight from the split's departure and arrival, and the arrival
     * point mapper also receives departure. A durationMs of 7200000 gives a two-hour Duration.
     * packLuggages is null both when luggageText is null and when it is empty.
     */
    private fun AviaSplitApiModel.toAviaCardRoute(
        isFirstSplit: Boolean,
        allSplits: List<AviaSplitApiModel>,
        voyagers: List<AviaVoyagerApiModel>
    ) = AviaCard.Route(
        carrierNames = carriersMapper.map(
            model = this,
            isFirstSplit = isFirstSplit,
            allSplits = allSplits
        ),
        bookingNumbers = bookingNumbersMapper.map(
            model = this,
            isFirstSplit = isFirstSplit,
            allSplits = allSplits
        ),
        departureLocalityName = departure.localityName,
        arrivalLocalityName = arrival.localityName,
        planeInfo = planeInfoMapper.map(this),
        arrivalInfo = flightPartMapper.mapArrivalRoutePoint(arrival, departure),
        departureInfo = flightPartMapper.mapDepartureRoutePoint(departure),
        totalFlightDuration = Duration.ofMillis(durationMs),
        transfersInfos = transferInfoMapper.map(this),
        luggage = luggageText?.toNonEmptyListOrNull(),
        segments = segmentsMapper.map(segments = segments, voyagers = voyagers)
    )
}
