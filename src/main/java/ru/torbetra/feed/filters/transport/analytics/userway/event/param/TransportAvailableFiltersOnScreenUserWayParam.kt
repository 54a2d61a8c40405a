/*
 * The filters that the transport filters screen offers (those the offers support), by name, as
 * one user-way param.
 */
package ru.torbetra.feed.filters.transport.analytics.userway.event.param

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class TransportAvailableFiltersOnScreenUserWayParam(private val filters: TransportFilters<*>) : AnalyticEventParam {
    override val paramValue: AnalyticsParam
        get() = filters.filters.filter { it.isSupported }.map { it::class.simpleName.orEmpty() }.analyticsParam
}
