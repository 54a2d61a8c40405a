/*
 * User-way params of a slider change on the avia filters screen, by the kind of the slider:
 * price in roubles, durations in minutes, route times in Moscow time.
 */
package ru.torbetra.feed.filters.transport.analytics.userway.event.param.avia

import org.threeten.bp.Duration
import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaPriceFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaTripDurationFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaTransfersDurationFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaRouteTimeFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaFilterRange
import ru.torbetra.feed.filters.transport.analytics.userway.event.param.interaction.TransportFilterInteractionSourceUserWayParam
import ru.torbetra.feed.filters.transport.analytics.userway.event.param.interaction.TransportFilterValuesRangeUserWayParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * Picks one of the range builders inherited from the parent class by the kind of range filter the
 * slider item holds, and uses it to turn one slider change into analytics params. The object keeps
 * only the update. The interaction source goes straight to the parent constructor.
 */
class AviaFilterRangeUserWayParam(
    private val sliderUpdate: FilterSliderItem.Update<*, AviaFilterRange<*, *>>,
    interactionSource: TransportFilterInteractionSourceUserWayParam,
) : TransportFilterValuesRangeUserWayParam(interactionSource) {

    /**
     * The map is computed again on every read and is not stored. The when is an expression with no
     * else branch, so AviaFilterRange must be sealed, and each new subtype needs a branch here or
     * the code will not compile. Duration::toMinutes truncates, so a bound of 1 h 45 min 50 s
     * converts to 105.
     */
    override val paramsMap: Map<String, AnalyticsParam>
        get() = when (sliderUpdate.item.filter) {
            is AviaPriceFilterRange -> buildForPriceRange("price", sliderUpdate.unsafeCast())
            is AviaTripDurationFilterRange -> buildForDurationRange("trip_duration", sliderUpdate.unsafeCast(), Duration::toMinutes)
            is AviaTransfersDurationFilterRange -> buildForDurationRange("transfer_duration", sliderUpdate.unsafeCast(), Duration::toMinutes)
            is AviaRouteTimeFilterRange -> buildForRouteTimeRange(sliderUpdate.unsafeCast())
        }
}
