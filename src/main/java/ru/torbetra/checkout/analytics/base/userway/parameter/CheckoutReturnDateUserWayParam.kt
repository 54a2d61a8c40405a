/*
 * Turns a checkout ZonedDateTime into a ReturnDateUserWayParam by way of
 * UserWayDate.create(dateTime).value.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import org.threeten.bp.ZonedDateTime
import ru.torbetra.checkout.analytics.base.userway.models.UserWayDate

class CheckoutReturnDateUserWayParam(dateTime: ZonedDateTime): ReturnDateUserWayParam(UserWayDate.create(dateTime).value)
