/*
 * Reports which offer block was used as the "block" analytics pair. The source is wrapped in a
 * value class around a Source enum.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class OfferBlockUserWayParam(
    private val source: Source
) : AnalyticEventParamValuePair {

    /**
     * Maps each Source to its sent string; for example, TARIFF becomes "tariff_button". The when
     * has no else branch, so any new enum entry must be given a mapping here before the code
     * compiles.
     */
    private fun Source.analyticParam(): AnalyticsParam = when (this) {
        Source.OFFER_MAIN_BUTTON -> "main_button"
        Source.TARIFF -> "tariff_button"
    }.analyticsParam

    enum class Source {
        OFFER_MAIN_BUTTON, TARIFF,
    }

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "block" to source.analyticParam()
}
