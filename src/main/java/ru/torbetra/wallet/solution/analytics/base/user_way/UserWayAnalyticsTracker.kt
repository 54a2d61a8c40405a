/*
 * Forwards each user way event to the analytics service, wrapping its type and adding the config's
 * extra parameters.
 */
package ru.torbetra.wallet.solution.analytics.base.user_way

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.wallet.solution.WalletSolutionConfig

/**
 * Sends user way analytics events together with the config's extra parameters
 */
@ScreenScope
open class UserWayAnalyticsTracker @Inject constructor(
    private val solutionConfig: WalletSolutionConfig,
    private val analytics: Analytics,
) {

    fun send(event: UserWayEvent) {
        with(event) {
            val globalParams = solutionConfig.extraAnalyticParams
            // If a key appears both in the event and in the config, the config's value wins,
            // because the right side of plus takes precedence.
            analytics.sendEvent(name, EventType.UserWay(type), params + globalParams)
        }
    }
}
