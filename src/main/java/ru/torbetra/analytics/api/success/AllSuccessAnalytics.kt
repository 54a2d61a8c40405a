/*
 * Reports that the all-success screen was shown. It sends one AllSuccess.Show event with the
 * markup as the value and RUB as the currency, then a Weborama event.
 */
package ru.torbetra.analytics.api.success

import ru.torbetra.analytics.api.Analytics
import ru.torbetra.analytics.api.WeboramaAllSuccessAnalyticsTracker

object AllSuccessAnalytics {
    /**
     * markup is sent unrounded, so 150.5 goes out as value 150.5 with currency RUB. The Weborama
     * call takes no parameters.
     */
    fun trackShow(markup: Double) {
        val value = mapOf(
            PRICE_VALUE_KEY to markup,
            PRICE_CURRENCY_KEY to PRICE_CURRENCY_VALUE
        )
        Analytics.send(
            event = SHOW_EVENT_NAME,
            params = value
        )

        WeboramaAllSuccessAnalyticsTracker.sendEvent()
    }

    private const val SHOW_EVENT_NAME = "AllSuccess.Show"
    private const val PRICE_VALUE_KEY = "value"
    private const val PRICE_CURRENCY_KEY = "currency"
    private const val PRICE_CURRENCY_VALUE = "RUB"
}
