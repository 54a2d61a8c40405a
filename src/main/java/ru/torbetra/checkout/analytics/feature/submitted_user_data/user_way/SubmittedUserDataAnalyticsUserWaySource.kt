/*
 * Builds and sends user-way events for edit clicks in the submitted-user-data block. Both clicks
 * produce the same event type and differ only in the block parameter. Voyager edits are tagged
 * Passenger and customer edits are tagged Buyer, and both use one page parameter derived from the
 * injected screen.
 */
package ru.torbetra.checkout.analytics.feature.submitted_user_data.user_way

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.UserDataBlockUserWayParam
import ru.torbetra.checkout.analytics.feature.submitted_user_data.SubmittedUserDataFeatureAnalytics
import ru.torbetra.checkout.analytics.feature.submitted_user_data.user_way.event.CheckoutChangePassengerInfoClickUserWayEvent
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class SubmittedUserDataAnalyticsUserWaySource @Inject constructor(
    screen: VisibleSource.Screen,
    private val tracker: UserWayAnalyticsTracker,
) : SubmittedUserDataFeatureAnalytics {

    /**
     * The lazy delegate runs PageUserWayParam.create(screen) on the first send only, and both
     * event methods then reuse that same value.
     */
    private val pageParam by lazy { PageUserWayParam.create(screen) }

    override fun sendEditVoyagerInfoClickEvent() {
        tracker.send(CheckoutChangePassengerInfoClickUserWayEvent(pageParam, UserDataBlockUserWayParam.Passenger))
    }

    override fun sendEditCustomerInfoClickEvent() {
        tracker.send(CheckoutChangePassengerInfoClickUserWayEvent(pageParam, UserDataBlockUserWayParam.Buyer))
    }
}
