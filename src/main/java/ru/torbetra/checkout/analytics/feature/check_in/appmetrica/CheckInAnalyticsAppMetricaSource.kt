/*
 * Turns check-in analytics calls into AppMetrica events and hands each one to the injected
 * AppMetricaAnalyticsTracker. Field taps send fixed event objects that carry no data. The time
 * pick carries the chosen time as an AppMetricaDate, and the special-requests error is reported as
 * a generic alert event.
 */
package ru.torbetra.checkout.analytics.feature.check_in.appmetrica

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaAnalyticsTracker
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaAlertType
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaDate
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaErrorCode
import ru.torbetra.checkout.analytics.feature.check_in.CheckInFeatureAnalytics
import ru.torbetra.checkout.analytics.voyagers.appmetrica.event.VoyagersAlertShowAppMetricaEvent
import ru.torbetra.checkout.analytics.voyagers.appmetrica.event.VoyagersCheckInTimeChooseTapAppMetricaEvent
import ru.torbetra.checkout.analytics.voyagers.appmetrica.event.VoyagersCheckInTimeFieldTapAppMetricaEvent
import ru.torbetra.checkout.analytics.voyagers.appmetrica.event.VoyagersSpecialRequestsTapAppMetricaEvent
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CheckInAnalyticsAppMetricaSource @Inject constructor(
    private val analyticsTracker: AppMetricaAnalyticsTracker
) : CheckInFeatureAnalytics {

    override fun sendTimeFieldClickEvent() {
        analyticsTracker.sendAppMetricaEvent(VoyagersCheckInTimeFieldTapAppMetricaEvent)
    }

    override fun sendTimeSelectedClickEvent(checkInTime: ZonedDateTime?) {
        // A null checkInTime does not stop the event: the choose-tap event is still sent, with a
        // null date in place of an AppMetricaDate.
        analyticsTracker.sendAppMetricaEvent(
            VoyagersCheckInTimeChooseTapAppMetricaEvent(
                checkInTime?.let { AppMetricaDate(it) }
            )
        )
    }

    override fun sendSpecialRequestsFieldClickEvent() {
        analyticsTracker.sendAppMetricaEvent(VoyagersSpecialRequestsTapAppMetricaEvent)
    }

    override fun sendSpecialRequestsFieldErrorShowEvent() {
        // The alert always carries null as its first argument, the SPECIAL_REQUESTS type and the
        // MANY_SYMBOLS code, since this method receives no detail about the error shown.
        analyticsTracker.sendAppMetricaEvent(
            VoyagersAlertShowAppMetricaEvent(
                null,
                AppMetricaAlertType.SPECIAL_REQUESTS,
                AppMetricaErrorCode.MANY_SYMBOLS
            )
        )
    }
}
