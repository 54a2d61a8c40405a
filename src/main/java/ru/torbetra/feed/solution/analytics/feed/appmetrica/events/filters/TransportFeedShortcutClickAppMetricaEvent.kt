/*
 * Reports a tap on a train, avia or bus feed filter shortcut, using the same event name as the
 * hotel shortcut event. Two private getParamValue overloads, chosen by argument type, turn the
 * shortcut and the action into strings and then apply analyticsParam. Carrier shortcuts send the
 * brand's brandName as it stands, so that value is open-ended rather than one of the fixed
 * strings.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica.events.filters

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.feed.solution.analytics.feed.common.events.params.filter.FilterShortcutActionAnalyticParam
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.params.ProductAppMetricaParam
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

internal class TransportFeedShortcutClickAppMetricaEvent(
    filterShortcutAction: FilterShortcutActionAnalyticParam,
    product: Product,
    filterShortcut: TransportFeedFilterShortcut<*>,
) : AbsAppMetricaEvent(
    name = "OffersFilter.ShortcutTap",
    mutableMapOf(
        "shortcut" to getParamValue(filterShortcut),
        "action" to getParamValue(filterShortcutAction),
        ProductAppMetricaParam(product).paramValuePair
    )
) {
    /**
     * The helpers sit in a companion because superclass constructor arguments are evaluated before
     * the instance exists. At that point no instance members can be called.
     */
    private companion object {
        private fun getParamValue(
            filterShortcut: TransportFeedFilterShortcut<*>,
        ): AnalyticsParam = when (filterShortcut) {
            // Singleton shortcuts are matched by equality, and a shortcut type without a branch
            // sends an empty value. The train and bus RatingAbove8
            // both send "high_rating".
            TrainFeedFilterShortcut.Sapsan -> "sapsan"
            TrainFeedFilterShortcut.Lastochka -> "swallow"
            TrainFeedFilterShortcut.HasPlaces -> "order_available"
            TrainFeedFilterShortcut.LowerSeats -> "lower_seats"
            TrainFeedFilterShortcut.Plazcard -> "plazcard"
            TrainFeedFilterShortcut.Coupe -> "coupe"
            TrainFeedFilterShortcut.RatingAbove8 -> "high_rating"

            AviaFeedFilterShortcut.DirectFlight -> "direct"
            AviaFeedFilterShortcut.OneTransfer -> "one_transfer"
            AviaFeedFilterShortcut.BaggageIncluded -> "baggage"
            AviaFeedFilterShortcut.Refundable -> "refundability"
            BusFeedFilterShortcut.RatingAbove8 -> "high_rating"

            is TrainFeedFilterShortcut.DepartureTime -> when (filterShortcut.hours) {
                // The inner when lists only EVENING. It sends the same text as the bus EVENING
                // case.
                TrainFeedFilterShortcut.DepartureTime.Hours.EVENING -> "departure_time_evening"
            }

            is AviaFeedFilterShortcut.Carrier -> filterShortcut.brand.brandName

            is BusFeedFilterShortcut.DepartureTime -> when (filterShortcut.hours) {
                // The bus hours when also has no else, so MORNING and EVENING are the only values
                // it can send.
                BusFeedFilterShortcut.DepartureTime.Hours.MORNING -> "departure_time_morning"
                BusFeedFilterShortcut.DepartureTime.Hours.EVENING -> "departure_time_evening"
            }

            is BusFeedFilterShortcut.Service -> when (filterShortcut.service) {
                is BusFeedFilterShortcut.Service.Value.Conditioner -> "conditioner"
                is BusFeedFilterShortcut.Service.Value.WiFi -> "wifi"
            }

            else -> ""
        }.analyticsParam

        /**
         * Uses the same mapping as the hotel shortcut event: ENABLE becomes "add" and DISABLE
         * becomes "remove".
         */
        private fun getParamValue(
            filterShortcutAction: FilterShortcutActionAnalyticParam,
        ): AnalyticsParam = when (filterShortcutAction) {
            FilterShortcutActionAnalyticParam.ENABLE -> "add"
            FilterShortcutActionAnalyticParam.DISABLE -> "remove"
        }.analyticsParam
    }
}
