/*
 * Converts a zoned arrival date-time through UserWayDate.create into the long value of the
 * inherited arrival_date parameter.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import org.threeten.bp.ZonedDateTime
import ru.torbetra.checkout.analytics.base.userway.models.UserWayDate

internal class CheckoutArrivalDateUserWayParam(
    dateTime: ZonedDateTime,
) : ArrivalDateUserWayParam(UserWayDate.create(dateTime).value)
