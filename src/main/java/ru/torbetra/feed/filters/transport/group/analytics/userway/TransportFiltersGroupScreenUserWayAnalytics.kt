/*
 * User-way events of the transport filter group screen: a tap on one of the group's check boxes,
 * reported like the filters screen's taps, with the screen's transport and transfers flag.
 */
package ru.torbetra.feed.filters.transport.group.analytics.userway

import javax.inject.Inject
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterCheckBoxItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.analytics.userway.event.TransportFilterOptionClickUserWayEvent
import ru.torbetra.feed.filters.transport.analytics.userway.event.param.interaction.TransportFilterOptionUserWayParam
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenConfig
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.asUserWayProduct
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@ScreenScope
class TransportFiltersGroupScreenUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider,
    private val config: TransportFiltersGroupScreenConfig,
) : UserWayAnalyticsWithSearchId {

    override val additionalEventParams: Map<String, AnalyticsParam> by lazy {
        mapOf(
            "has_transfers" to config.hasTransfers.analyticsParam,
            config.transport.asUserWayProduct().paramValuePair
        )
    }

    fun sendCheckBoxChangedEvent(item: FilterCheckBoxItem<TransportFilterOption<*, *>>) {
        // The item holds its state from before the tap, so the state the user switches to is sent
        sendUserWayEvent(
            TransportFilterOptionClickUserWayEvent(TransportFilterOptionUserWayParam.from(item.filter, isSelected = !item.isSelected))
        )
    }
}
