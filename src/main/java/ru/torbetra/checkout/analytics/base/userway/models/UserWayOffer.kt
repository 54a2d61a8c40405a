/*
 * Describes the offer being booked as analytics parameters, with Transport and Hotel variants
 * feeding one shared base. Each subclass maps its own terms onto the base slots. A hotel's
 * check-in and check-out go into the departure and arrival dates, its guests into voyagersCount,
 * and its product is always HOTEL. At construction, the base gathers a fixed subset of its
 * properties into params. Subclass-only properties stay as separate fields.
 */
package ru.torbetra.checkout.analytics.base.userway.models

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.AmountUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.ArrivalCityIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.ArrivalCountryIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.CarrierIdsListUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.CheckoutArrivalDateUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.CheckoutDepartureDateUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.CheckoutReturnDateUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.CheckoutRouteTypeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.DepartureCityIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.DepartureCountryIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.GeoIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.HasTransferUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PassengerCountUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PaymentTypeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.ProductUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.SeatNumberListUserWayParam

internal sealed class UserWayOffer(
    val product: ProductUserWayParam,
    val departureDate: CheckoutDepartureDateUserWayParam?,
    val arrivalDate: CheckoutArrivalDateUserWayParam?,
    val returnDate: CheckoutReturnDateUserWayParam?,
    val geoId: GeoIdUserWayParam,
    val voyagersCount: PassengerCountUserWayParam,
    val paymentType: PaymentTypeUserWayParam,
    val amount: AmountUserWayParam?,
) {

    /**
     * Transport keeps its route, carrier, transfer and seat details as its own properties, outside
     * params. Its departureGeoId fills the base geoId, and its passengersCount fills
     * voyagersCount.
     */
    class Transport(
        product: ProductUserWayParam,
        departureDate: CheckoutDepartureDateUserWayParam?,
        arrivalDate: CheckoutArrivalDateUserWayParam?,
        returnDate: CheckoutReturnDateUserWayParam?,
        departureGeoId: GeoIdUserWayParam,
        passengersCount: PassengerCountUserWayParam,
        paymentType: PaymentTypeUserWayParam,
        amount: AmountUserWayParam?,
        val departureCityId: DepartureCityIdUserWayParam?,
        val departureCountryId: DepartureCountryIdUserWayParam?,
        val arrivalCityId: ArrivalCityIdUserWayParam?,
        val arrivalCountryId: ArrivalCountryIdUserWayParam?,
        val routeType: CheckoutRouteTypeUserWayParam,
        val carrierIdsList: CarrierIdsListUserWayParam,
        val hasTransfer: HasTransferUserWayParam,
        val seatNumber: SeatNumberListUserWayParam,
    ) : UserWayOffer(
        product = product,
        departureDate = departureDate,
        arrivalDate = arrivalDate,
        returnDate = returnDate,
        geoId = departureGeoId,
        voyagersCount = passengersCount,
        paymentType = paymentType,
        amount = amount,
    )

    /**
     * Hotel has no return date and always reports product HOTEL. Its check-in and check-out dates
     * are non-null, so a hotel offer always contributes both dates to params.
     */
    class Hotel(
        checkInDate: CheckoutDepartureDateUserWayParam,
        checkOutDate: CheckoutArrivalDateUserWayParam,
        hotelGeoId: GeoIdUserWayParam,
        guestsCount: PassengerCountUserWayParam,
        paymentType: PaymentTypeUserWayParam,
        amount: AmountUserWayParam?,
    ) : UserWayOffer(
        product = ProductUserWayParam.HOTEL,
        departureDate = checkInDate,
        arrivalDate = checkOutDate,
        returnDate = null,
        geoId = hotelGeoId,
        voyagersCount = guestsCount,
        paymentType = paymentType,
        amount = amount,
    )

    /**
     * Filled during base-class initialization, when subclass-only properties are not yet set, so
     * it can hold only base properties. listOfNotNull drops absent values. For example, a
     * transport with a null returnDate and both other dates yields five entries, in the order
     * written. paymentType and amount are never included.
     */
    val params: List<UserWayEvent.Param> =
        listOfNotNull(
            product,
            departureDate,
            arrivalDate,
            returnDate,
            geoId,
            voyagersCount,
        )
}
