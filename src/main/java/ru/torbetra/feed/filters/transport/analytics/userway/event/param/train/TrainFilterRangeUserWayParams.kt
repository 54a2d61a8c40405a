/*
 * User-way params of a slider change on the train filters screen, by the kind of the slider:
 * price in roubles, durations in minutes, route times in Moscow time.
 */
package ru.torbetra.feed.filters.transport.analytics.userway.event.param.train

import org.threeten.bp.Duration
import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainPriceFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainTripDurationFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainTransfersDurationFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainRouteTimeFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainFilterRange
import ru.torbetra.feed.filters.transport.analytics.userway.event.param.interaction.TransportFilterInteractionSourceUserWayParam
import ru.torbetra.feed.filters.transport.analytics.userway.event.param.interaction.TransportFilterValuesRangeUserWayParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * Turns one train slider change into analytics params through one of the builders inherited from
 * the parent. The builder is chosen by the kind of range filter that the slider item holds. Only
 * the update is kept as a field. The interaction source is passed on to the parent constructor.
 */
class TrainFilterRangeUserWayParams(
    private val sliderUpdate: FilterSliderItem.Update<*, TrainFilterRange<*, *>>,
    interactionSource: TransportFilterInteractionSourceUserWayParam,
) : TransportFilterValuesRangeUserWayParam(interactionSource) {

    /**
     * The map is rebuilt on each read. With no else branch, the when must cover every subtype of
     * the sealed TrainFilterRange. The route time branch takes no key. The other branches name
     * their param "price", "trip_duration" or "transfer_duration". Duration::toMinutes drops
     * seconds, so 59 s converts to 0.
     */
    override val paramsMap: Map<String, AnalyticsParam>
        get() = when (sliderUpdate.item.filter) {
            is TrainPriceFilterRange -> buildForPriceRange("price", sliderUpdate.unsafeCast())
            is TrainTripDurationFilterRange -> buildForDurationRange("trip_duration", sliderUpdate.unsafeCast(), Duration::toMinutes)
            is TrainTransfersDurationFilterRange -> buildForDurationRange("transfer_duration", sliderUpdate.unsafeCast(), Duration::toMinutes)
            is TrainRouteTimeFilterRange -> buildForRouteTimeRange(sliderUpdate.unsafeCast())
        }
}
