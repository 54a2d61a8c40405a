/*
 * Models the page-view event checkout_passengers as a sealed family with one subclass per product
 * kind, and each subclass turns its typed arguments into an ordered parameter list. The base
 * constructor appends the passengers page parameter after whatever list a subclass hands it. Every
 * variant therefore reports the same event name, PAGE type and page, and they differ only in their
 * leading parameters.
 */
package ru.torbetra.checkout.analytics.voyagers.userway.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.AmountUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.ArrivalCityIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.ArrivalCountryIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.CarrierIdsListUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.CheckoutRouteTypeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.DepartureCityIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.DepartureCountryIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.DepartureDateUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.HasTransferUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.OffersCountUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PassengerCountUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PaymentTypeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.ProductListUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.SeatNumberListUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The customParams order is kept as given, and the page parameter always comes last.
 */
internal sealed class CheckoutPassengersUserWayEvent(
    customParams: List<UserWayEvent.Param>,
) : UserWayEvent(
    name = "checkout_passengers",
    type = EventType.UserWay.Type.PAGE,
    customParams = customParams + PageUserWayParam.PASSENGERS,
) {

    /**
     * The five route location and date parameters may be null and are dropped by listOfNotNull.
     * With all five null, the event carries 6 parameters plus the page, 7 in total; with none
     * null, it carries 12.
     */
    class Transport(
        passengerCount: PassengerCountUserWayParam,
        departureCityId: DepartureCityIdUserWayParam?,
        departureCountryId: DepartureCountryIdUserWayParam?,
        departureDate: DepartureDateUserWayParam?,
        arrivalCityId: ArrivalCityIdUserWayParam?,
        arrivalCountryId: ArrivalCountryIdUserWayParam?,
        amount: AmountUserWayParam,
        hasTransfer: HasTransferUserWayParam,
        seatNumber: SeatNumberListUserWayParam,
        routeType: CheckoutRouteTypeUserWayParam,
        carrierIdsList: CarrierIdsListUserWayParam,
    ) : CheckoutPassengersUserWayEvent(
        customParams = listOfNotNull(
            passengerCount,
            departureCityId,
            departureCountryId,
            departureDate,
            arrivalCityId,
            arrivalCountryId,
            amount,
            hasTransfer,
            seatNumber,
            routeType,
            carrierIdsList,
        ),
    )

    /**
     * All four arguments are non-null and go through listOf, so a hotel event always has exactly 5
     * parameters, including the page.
     */
    class Hotel(
        offersCount: OffersCountUserWayParam,
        productList: ProductListUserWayParam,
        passengerCount: PassengerCountUserWayParam,
        paymentType: PaymentTypeUserWayParam,
    ) : CheckoutPassengersUserWayEvent(
        customParams = listOf(
            offersCount,
            productList,
            passengerCount,
            paymentType,
        ),
    )
}
