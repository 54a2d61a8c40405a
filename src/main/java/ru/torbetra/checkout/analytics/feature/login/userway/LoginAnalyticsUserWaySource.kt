/*
 * Sends the login click as a user-way analytics event, tagged with a page parameter built from the
 * screen this instance is injected for. One page value is built and reused for every event sent by
 * the same instance.
 */
package ru.torbetra.checkout.analytics.feature.login.userway

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.feature.login.LoginFeatureAnalytics
import ru.torbetra.checkout.analytics.feature.login.userway.event.CheckoutAuthentificationClickUserWayEvent
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.checkout.utils.unsafeLazy
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class LoginAnalyticsUserWaySource @Inject constructor(
    private val analyticsTracker: UserWayAnalyticsTracker,
    screen: VisibleSource.Screen
) : LoginFeatureAnalytics {

    /**
     * Computed through unsafeLazy from the constructor's screen. The screen is not stored as a
     * field; only this initializer captures it.
     */
    private val page by unsafeLazy { PageUserWayParam.create(screen) }

    override fun sendLoginClickEvent() {
        analyticsTracker.send(
            CheckoutAuthentificationClickUserWayEvent(page = page)
        )
    }
}
