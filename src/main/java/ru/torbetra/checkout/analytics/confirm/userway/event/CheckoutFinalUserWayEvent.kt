/*
 * Defines the UserWay event of page type named checkout_final, sent when the confirm screen loads
 * for a transport offer. Passenger count and amount are required. The other parameters are
 * optional, and listOfNotNull drops them when null, so the event carries only the values that are
 * known. The FINAL page parameter is always appended last.
 */
package ru.torbetra.checkout.analytics.confirm.userway.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.AmountUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.ArrivalCityIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.ArrivalCountryIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.CarrierIdsListUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.CheckoutDepartureDateUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.CheckoutReturnDateUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.CheckoutRouteTypeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.DepartureCityIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.DepartureCountryIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PassengerCountUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType
import kotlin.collections.listOfNotNull

/**
 * Parameters keep constructor order in the list, with the page added at the end. A null route
 * type, for example, just leaves that parameter out of the list.
 */
internal class CheckoutFinalUserWayEvent(
    passengerCount: PassengerCountUserWayParam,
    arrivalCityId: ArrivalCityIdUserWayParam?,
    arrivalCountryId: ArrivalCountryIdUserWayParam?,
    departureCityId: DepartureCityIdUserWayParam?,
    departureCountryId: DepartureCountryIdUserWayParam?,
    departureDate: CheckoutDepartureDateUserWayParam?,
    returnDate: CheckoutReturnDateUserWayParam?,
    amount: AmountUserWayParam,
    routeType: CheckoutRouteTypeUserWayParam?,
    carrierIdsList: CarrierIdsListUserWayParam?,
) : UserWayEvent(
    "checkout_final",
    EventType.UserWay.Type.PAGE,
    listOfNotNull(
        passengerCount,
        arrivalCityId,
        arrivalCountryId,
        departureCityId,
        departureCountryId,
        departureDate,
        returnDate,
        amount,
        routeType,
        carrierIdsList,
        PageUserWayParam.FINAL
    )
)
