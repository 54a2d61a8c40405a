/*
 * Turns a checkout ZonedDateTime into the departure_date param by way of
 * UserWayDate.create(dateTime).value.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import org.threeten.bp.ZonedDateTime
import ru.torbetra.checkout.analytics.base.userway.models.UserWayDate

class CheckoutDepartureDateUserWayParam(dateTime: ZonedDateTime): DepartureDateUserWayParam(UserWayDate.create(dateTime).value)
