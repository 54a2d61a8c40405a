/*
 * Implements tariff analytics by passing every call into the inherited send of AnalyticsSender,
 * which is built from the checkout screen analytics scope and the user-way source. Each method
 * forwards its unchanged arguments to the same-named TariffsAnalytics method inside the block
 * given to send. When and where that block runs is left to AnalyticsSender.
 */
package ru.torbetra.checkout.analytics.feature.tariffs

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.AnalyticsSender
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.feature.tariffs.user_way.TariffsAnalyticsUserWaySource

class TariffsAnalyticsImpl @Inject constructor(
    scope: CheckoutScreenAnalyticsScope,
    userWaySource: TariffsAnalyticsUserWaySource,
) : AnalyticsSender<TariffsAnalytics>(scope, userWaySource), TariffsAnalytics {

    override fun onShown(voyagerIndex: Int, tariffName: String) = send {
        onShown(voyagerIndex, tariffName)
    }

    override fun onApplied(voyagerIndex: Int, tariffName: String, isApplied: Boolean) = send {
        onApplied(voyagerIndex, tariffName, isApplied)
    }

    override fun onHintClicked(voyagerIndex: Int, tariffName: String) = send {
        onHintClicked(voyagerIndex, tariffName)
    }
}
