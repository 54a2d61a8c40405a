/*
 * Turns one API flight segment into a card segment. The badges, the two end points, the transfer
 * types and the online registration info each come from their own injected mapper, while the
 * durations, plane data and code-share carrier are worked out here. The caller supplies the
 * voyagers and whether the airport changes, since neither comes from the segment itself.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia.card

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.Duration

import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaSegmentApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaVoyagerApiModel
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaOnlineRegistrationRouteInfoMapper
import ru.torbetra.user_space.core.domain.model.order.avia.AviaCard

@Singleton
class AviaCardRouteSegmentMapper @Inject constructor(
    private val pointInfoMapper: AviaCardRouteSegmentPointInfoMapper,
    private val badgesTypeMapper: AviaCardRouteSegmentBadgesTypeMapper,
    private val transferTypesMapper: AviaCardRouteSegmentTransferTypesMapper,
    private val onlineRegistrationInfoMapper: AviaOnlineRegistrationRouteInfoMapper
) {
    /**
     * Both durations are read as milliseconds, so a flightDurationMs of 5400000 becomes 1 h 30
     * min.
     */
    fun map(
        model: AviaSegmentApiModel,
        voyagers: List<AviaVoyagerApiModel>,
        hasAirportChange: Boolean
    ) = AviaCard.Route.Segment(
        badgeTypes = badgesTypeMapper.map(model),
        segmentFlightDuration = Duration.ofMillis(model.flightDurationMs),
        planeName = model.carrier.planeName?.nonEmptyOrNull,
        planeNumber = model.carrier.planeNumber.nonEmpty,
        arrivalInfo = pointInfoMapper.map(
            pointDateTime = model.arrival.dateTime,
            pointLocalityName = model.arrival.localityName,
            airportApiModel = model.arrivalAirport
        ),
        departureInfo = pointInfoMapper.map(
            pointDateTime = model.departure.dateTime,
            pointLocalityName = model.departure.localityName,
            airportApiModel = model.departureAirport
        ),
        transfer = model.transferDurationMs?.let { transferDurationMs ->
            AviaCard.Route.Segment.Transfer(
                duration = Duration.ofMillis(transferDurationMs),
                types = transferTypesMapper.map(
                    model = model,
                    hasAirportChange = hasAirportChange
                )
            )
        },
        onlineRegistrationInfo = onlineRegistrationInfoMapper.map(
            segmentApiModel = model,
            voyagers = voyagers
        ),
        marketingCarrierName = with(model.carrier) {
            // The marketing carrier's name is shown only when it differs from the operating
            // carrier's: marketing "X" with operating "Y" gives "X", and equal names give null.
            marketingCarrier.name.takeIf { it != operatingCarrier.name }?.nonEmptyOrNull
        },
        technicalStop = null
    )
}
