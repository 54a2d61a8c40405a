/*
 * Turns each check-in analytics call into a UserWay event for the injected
 * UserWayAnalyticsTracker, in parallel with the AppMetrica source. Tap and alert events are fixed
 * objects that carry no data. Only the time pick carries a parameter, which is built from the
 * chosen time through UserWayDate.create.
 */
package ru.torbetra.checkout.analytics.feature.check_in.userway

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.checkout.analytics.base.userway.models.UserWayDate
import ru.torbetra.checkout.analytics.base.userway.parameter.CheckInTimeUserWayParam
import ru.torbetra.checkout.analytics.feature.check_in.CheckInFeatureAnalytics
import ru.torbetra.checkout.analytics.voyagers.userway.event.CheckoutCheckInTimeChooseClickUserWayEvent
import ru.torbetra.checkout.analytics.voyagers.userway.event.VoyagersCheckInTimeFieldClickUserWayEvent
import ru.torbetra.checkout.analytics.voyagers.userway.event.VoyagersSpecialRequestsAlertShowUserWayEvent
import ru.torbetra.checkout.analytics.voyagers.userway.event.VoyagersSpecialRequestsFieldClickUserWayEvent
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class CheckInAnalyticsUserWaySource @Inject constructor(
    private val analyticsTracker: UserWayAnalyticsTracker
) : CheckInFeatureAnalytics {
    
    override fun sendTimeFieldClickEvent() {
        analyticsTracker.sendUserWayEvent(VoyagersCheckInTimeFieldClickUserWayEvent)
    }

    override fun sendTimeSelectedClickEvent(checkInTime: ZonedDateTime?) {
        // Unlike the other events, this one goes through the tracker's send rather than
        // sendUserWayEvent. A null checkInTime still sends the event, with a null parameter.
        analyticsTracker.send(
            CheckoutCheckInTimeChooseClickUserWayEvent(
                checkInTime?.let { CheckInTimeUserWayParam(UserWayDate.create(it).value) }
            )
        )
    }

    override fun sendSpecialRequestsFieldClickEvent() {
        analyticsTracker.sendUserWayEvent(VoyagersSpecialRequestsFieldClickUserWayEvent)
    }

    override fun sendSpecialRequestsFieldErrorShowEvent() {
        // The alert event takes no parameters, so which error was shown is not recorded here.
        analyticsTracker.sendUserWayEvent(VoyagersSpecialRequestsAlertShowUserWayEvent)
    }
}
