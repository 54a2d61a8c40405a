/*
 * User-way params of a slider change on the bus filters screen, by the kind of the slider:
 * price in roubles, durations in minutes, route times in Moscow time.
 */
package ru.torbetra.feed.filters.transport.analytics.userway.event.param.bus

import org.threeten.bp.Duration
import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusPriceFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusTripDurationFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusRouteTimeFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusFilterRange
import ru.torbetra.feed.filters.transport.analytics.userway.event.param.interaction.TransportFilterInteractionSourceUserWayParam
import ru.torbetra.feed.filters.transport.analytics.userway.event.param.interaction.TransportFilterValuesRangeUserWayParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * Turns one bus slider change into analytics params. It uses the kind of range filter on the
 * slider item to choose one of the parent's range builders. The object stores only the update, and
 * the interaction source goes to the parent.
 */
class BusFilterRangeUserWayParams(
    private val sliderUpdate: FilterSliderItem.Update<*, BusFilterRange<*, *>>,
    interactionSource: TransportFilterInteractionSourceUserWayParam,
) : TransportFilterValuesRangeUserWayParam(interactionSource) {

    /**
     * This is evaluated on each read of paramsMap. The when has no else branch, so it must list
     * every subtype of the sealed BusFilterRange. Bus has no transfer duration branch. Durations
     * reach the builder with Duration::toMinutes, so 3 h 20 min converts to 200.
     */
    override val paramsMap: Map<String, AnalyticsParam>
        get() = when (sliderUpdate.item.filter) {
            is BusPriceFilterRange -> buildForPriceRange("price", sliderUpdate.unsafeCast())
            is BusTripDurationFilterRange -> buildForDurationRange("trip_duration", sliderUpdate.unsafeCast(), Duration::toMinutes)
            is BusRouteTimeFilterRange -> buildForRouteTimeRange(sliderUpdate.unsafeCast())
        }
}
