/*
 * Builds the fixed set of user-way analytics parameters that describe a train search, from a
 * search id, the chosen segment and a passenger count. Each value is read from the segment's
 * departure and arrival destinations or its train, then wrapped in its own typed param. The result
 * is a single DefaultUserWayParams that events on this screen can attach.
 */
package ru.torbetra.train.seats.analytics

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.analytics.params.ArrivalGeoIdUserWayParam
import ru.torbetra.train.seats.analytics.params.DefaultUserWayParams
import ru.torbetra.train.seats.analytics.params.DepartureDateUserWayParam
import ru.torbetra.train.seats.analytics.params.DepartureGeoIdUserWayParam
import ru.torbetra.train.seats.analytics.params.PassengerCountUserWayParam
import ru.torbetra.train.seats.analytics.params.ProductUserWayParam
import ru.torbetra.train.seats.analytics.params.RouteTypeUserWayParam
import ru.torbetra.train.seats.analytics.params.SearchIdUserWayParam
import ru.torbetra.train.seats.analytics.params.TrainArrivalStationCodeUserWayParam
import ru.torbetra.train.seats.analytics.params.TrainDepartureStationCodeUserWayParam
import ru.torbetra.train.seats.analytics.params.TrainNumberUserWayParam
import ru.torbetra.train.seats.domain.models.Segment

@ScreenScope
class DefaultUserWayParamsBuilder @Inject constructor() {

    /**
     * The product is always the ProductUserWayParam object and the route type is always the
     * literal "oneway", whatever the segment holds. Station codes come from each destination's
     * station.code, and geo ids from its city.code. The passenger count is passed through
     * unchanged, with no range check.
     */
    fun build(searchId: String, segment: Segment, passengerCount: Int) = DefaultUserWayParams(
        productUserWayParam = ProductUserWayParam,
        routeTypeUserWayParam = RouteTypeUserWayParam("oneway"),
        searchIdUserWayParam = SearchIdUserWayParam(searchId),
        trainDepartureStationCodeUserWayParam = TrainDepartureStationCodeUserWayParam(
            segment.departureDestination.station.code
        ),
        trainArrivalStationCodeUserWayParam = TrainArrivalStationCodeUserWayParam(
            segment.arrivalDestination.station.code
        ),
        departureDateUserWayParam = DepartureDateUserWayParam(segment.departureDate),
        departureGeoIdUserWayParam = DepartureGeoIdUserWayParam(segment.departureDestination.city.code),
        arrivalGeoIdUserWayParam = ArrivalGeoIdUserWayParam(segment.arrivalDestination.city.code),
        trainNumberUserWayParam = TrainNumberUserWayParam(segment.train.number),
        passengerCountUserWayParam = PassengerCountUserWayParam(passengerCount),
    )
}
