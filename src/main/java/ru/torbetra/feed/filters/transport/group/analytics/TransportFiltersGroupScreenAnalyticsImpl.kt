/*
 * Sends the transport filter group screen's user-way events on the analytics coroutine scope.
 */
package ru.torbetra.feed.filters.transport.group.analytics

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterCheckBoxItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.group.analytics.userway.TransportFiltersGroupScreenUserWayAnalytics
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender

/**
 * The scope comes in as a plain constructor parameter rather than a property, and is stored only
 * as the analyticsCoroutineScope that BackgroundAnalyticsSender requires.
 */
internal class TransportFiltersGroupScreenAnalyticsImpl @Inject constructor(
    analyticsScope: AnalyticsCoroutineScope,
    private val userWayAnalytics: TransportFiltersGroupScreenUserWayAnalytics,
) : TransportFiltersGroupScreenAnalytics, BackgroundAnalyticsSender {

    /**
     * Typed as CoroutineScope to match the property of BackgroundAnalyticsSender;
     * AnalyticsCoroutineScope is assignable to it.
     */
    override val analyticsCoroutineScope: CoroutineScope = analyticsScope

    /**
     * Wraps the user-way call in sendOnBackground, the BackgroundAnalyticsSender helper tied to
     * analyticsCoroutineScope, and passes the tapped item on unchanged.
     */
    override fun sendCheckBoxChangedEvent(item: FilterCheckBoxItem<TransportFilterOption<*, *>>) =
        sendOnBackground { userWayAnalytics.sendCheckBoxChangedEvent(item) }
}
