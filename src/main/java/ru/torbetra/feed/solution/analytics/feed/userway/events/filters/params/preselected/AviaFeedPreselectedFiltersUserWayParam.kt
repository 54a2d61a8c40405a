/*
 * Builds the avia part of the preselected-filter parameters. Each known avia filter becomes one or
 * more key and value pairs, route-time filters go through the shared base helpers, and other
 * filters are skipped. The pairs are then joined into one map.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.filters.params.preselected

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaBaggageFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaRefundabilityFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaRouteTimeCompositeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaRouteTimeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaTransfersCountFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaBaggage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.OfferRefundabilityStatus
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class AviaFeedPreselectedFiltersUserWayParam(
    private val filters: AviaFilters,
) : AbsTransportFeedPreselectedFiltersUserWayParam() {

    /**
     * toMap keeps the last pair for a repeated key, so when a plain and a composite route-time
     * filter both set a departure bound, the later filter in the list wins.
     */
    override val paramsMap: Map<String, AnalyticsParam> get() = filters.filters.flatMap { filter ->
        when (filter) {
            is AviaTransfersCountFilter -> listOf("avia_transfer_list" to toParam(filter))
            is AviaBaggageFilter -> listOf("avia_baggage_type_list" to toParam(filter))
            is AviaRefundabilityFilter -> listOf("avia_refundability" to toParam(filter))
            is AviaRouteTimeFilter -> toParamsMap(filter).toList()
            is AviaRouteTimeCompositeFilter -> toParamsMap(filter).toList()
            else -> emptyList()
        }
    }
        .toMap()

    /**
     * When no refundability option is selected, 0 is sent in place of a mapped value.
     */
    private fun toParam(filter: AviaRefundabilityFilter): AnalyticsParam = selectedValueAsParam(
        filter = filter,
        valueToParam = ::refundabilityValueToParam,
    )
        ?.getAnalyticsParam()
        ?: 0.getAnalyticsParam()

    /**
     * listOfNotNull makes this a one-element list, or an empty list when nothing is selected, so
     * baggage is always sent as a list.
     */
    private fun toParam(filter: AviaBaggageFilter): AnalyticsParam = selectedValueAsParam(
        filter = filter,
        valueToParam = ::baggageValueToParam,
    )
        .let(::listOfNotNull)
        .getAnalyticsParam()

    // Transfer counts above two are all reported as "three_transfers".
    private fun toParam(filter: AviaTransfersCountFilter): AnalyticsParam = chosenValuesAsParam(
        filter = filter,
        valueToParam = { transfersCount: Int ->
            when (transfersCount) {
                // Repeats are kept: chosen counts 3 and 5 give ["three_transfers",
                // "three_transfers"].
                0 -> "direct"
                1 -> "one_transfer"
                2 -> "two_transfers"
                else -> "three_transfers"
            }
        },
    )

    // A refundable choice is sent as 1, a non-refundable one as 0.
    private fun refundabilityValueToParam(status: OfferRefundabilityStatus): Int = when (status) {
        OfferRefundabilityStatus.POSSIBLE -> 1
        OfferRefundabilityStatus.IMPOSSIBLE -> 0
    }

    private fun baggageValueToParam(status: AviaBaggage.Status): String = when (status) {
        AviaBaggage.Status.PRESENT -> "baggage"
        AviaBaggage.Status.ABSENT -> "no_baggage"
    }
}
