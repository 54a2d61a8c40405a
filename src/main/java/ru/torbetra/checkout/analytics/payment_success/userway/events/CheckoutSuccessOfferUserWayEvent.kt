/*
 * Builds the SPECIAL user-way event "checkout_success_offer" for one offer on the success page.
 * The offer is tagged with its product, optional trip dates, geo id and passenger count, and the
 * success-page marker always comes first.
 */
package ru.torbetra.checkout.analytics.payment_success.userway.events

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.CheckoutArrivalDateUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.CheckoutDepartureDateUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.CheckoutReturnDateUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.GeoIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PassengerCountUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.ProductUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * listOfNotNull drops any date that is absent. For a one-way trip with returnDate = null, the
 * event carries six parameters instead of seven. The remaining parameters keep the constructor's
 * order.
 */
internal class CheckoutSuccessOfferUserWayEvent(
    product: ProductUserWayParam,
    departureDate: CheckoutDepartureDateUserWayParam?,
    arrivalDate: CheckoutArrivalDateUserWayParam?,
    returnDate: CheckoutReturnDateUserWayParam?,
    geoId: GeoIdUserWayParam,
    passengerCount: PassengerCountUserWayParam,
) : UserWayEvent(
        name = "checkout_success_offer",
        type = EventType.UserWay.Type.SPECIAL,
        customParams = listOfNotNull(
            PageUserWayParam.SUCCESS,
            product,
            departureDate,
            arrivalDate,
            returnDate,
            geoId,
            passengerCount
        )
    )
