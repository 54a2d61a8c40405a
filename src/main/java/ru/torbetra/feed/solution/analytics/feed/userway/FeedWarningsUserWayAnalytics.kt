/*
 * Reports user-way analytics for warnings in a product feed: one event when a warning loads and
 * one when it is expanded or collapsed. Each public method turns the product and warning into
 * shared warning params and passes the built event to the inherited sendUserWayEvent. Expand and
 * collapse share one private path that differs only in a boolean flag. The analytics and search-id
 * provider are injected per screen scope to satisfy the interface.
 */
package ru.torbetra.feed.solution.analytics.feed.userway

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Warning
import ru.torbetra.feed.solution.analytics.feed.userway.events.informers.WarningExpandabilityChangedUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.informers.WarningLoadedUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.informers.param.CommonWarningUserWayParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.informers.param.WarningIdUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.asUserWayProduct
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

@ScreenScope
public class FeedWarningsUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider
) : UserWayAnalyticsWithSearchId {

    public fun sendWarningLoadedEvent(product: Product, warning: Warning) {
        sendUserWayEvent(WarningLoadedUserWayEvent(warning.toCommonParams(product)))
    }

    /**
     * Passes true, so the event records the warning as now expanded; the collapse method below
     * passes false through the same path.
     */
    public fun sendWarningExpandClickedEvent(product: Product, warning: Warning) {
        sendExpandibilityChangedEvent(product, warning, true)
    }

    public fun sendWarningCollapseClickedEvent(product: Product, warning: Warning) {
        sendExpandibilityChangedEvent(product, warning, false)
    }


    private fun sendExpandibilityChangedEvent(product: Product, warning: Warning, becameExpanded: Boolean) {
        sendUserWayEvent(WarningExpandabilityChangedUserWayEvent(becameExpanded, warning.toCommonParams(product)))
    }

    /**
     * Pairs the product, converted by asUserWayProduct, with a param built from the whole warning,
     * so load and expandability events carry the same fields.
     */
    private fun Warning.toCommonParams(product: Product): CommonWarningUserWayParams =
        CommonWarningUserWayParams(
            product.asUserWayProduct(),
            WarningIdUserWayParam(this)
        )

}
