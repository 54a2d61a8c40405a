/*
 * Lists the check-in analytics events: taps on the time and special-requests fields, a chosen
 * check-in time, and a special-requests error alert.
 */
package ru.torbetra.checkout.analytics.feature.check_in

import org.threeten.bp.ZonedDateTime

interface CheckInFeatureAnalytics {

    fun sendTimeFieldClickEvent()

    fun sendTimeSelectedClickEvent(checkInTime: ZonedDateTime?)

    fun sendSpecialRequestsFieldClickEvent()

    fun sendSpecialRequestsFieldErrorShowEvent()
}
