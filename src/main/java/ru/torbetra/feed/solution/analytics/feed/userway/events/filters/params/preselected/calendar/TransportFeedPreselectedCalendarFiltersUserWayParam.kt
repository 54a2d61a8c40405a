/*
 * Converts the list of prices calendar filters that a feed was opened with into one analytics
 * param, a list of string labels. Each filter is mapped on its own, first by transport (Avia, Bus,
 * Train, or the Unknown object), then by its constant within that transport.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.filters.params.preselected.calendar

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParam
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter.Avia
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter.Bus
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter.Train
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter.Unknown
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/** The filters that the feed was opened with, as the list of their labels in order. */
@JvmInline
value class TransportFeedPreselectedCalendarFiltersUserWayParam(
	private val filters: List<PricesCalendarFilter>,
) : AnalyticEventParam {

	/**
	 * The result is rebuilt on each read and keeps the list's order and any duplicates. For
	 * example, [Avia.DIRECT, Bus.HIGH_RATING] gives ["direct", "rating_8_plus"], and an empty list
	 * gives an empty list param. The inner whens have no else, so a new constant in any of these
	 * enums stops compilation until it gets a label here.
	 */
	override val paramValue: AnalyticsParam
		get() = filters.map { filter ->
			when (filter) {
				is Avia -> when (filter) {
					Avia.DIRECT -> "direct"
					Avia.WITH_BAGGAGE -> "baggage"
					Avia.ONE_TRANSFER -> "one_transfer"
					Avia.REFUNDABLE -> "refundability"
					// "departure_time_evening", "one_transfer" and "direct" are also produced by
					// the Bus and Train branches, so the label alone does not show which transport
					// it came from.
					Avia.EVENING_DEPARTURE -> "departure_time_evening"
				}
				is Bus -> when (filter) {
					Bus.HIGH_RATING -> "rating_8_plus"
					Bus.EVENING_DEPARTURE -> "departure_time_evening"
					Bus.ONE_TRANSFER -> "one_transfer"
					Bus.DIRECT -> "direct"
				}
				is Train -> when (filter) {
					Train.COUPE -> "coupe"
					Train.SAPSAN -> "sapsan"
					Train.PLAZCART -> "plazcard"
					Train.LASTOCHKA -> "swallow"
					Train.SEDENTARY -> "sedentary"
					// Unlike the other train labels, this one names a category rather than the
					// constant itself.
					Train.LOW_SEAT -> "train_seats_type"
					Train.EVENING_DEPARTURE -> "departure_time_evening"
					Train.ONE_TRANSFER -> "one_transfer"
					Train.DIRECT -> "direct"
				}
				// Matched by equality with the Unknown object rather than by a type check.
				Unknown -> "unknown"
			}
		}.getAnalyticsParam()
}

/**
 * Wraps the list as it is, without copying or sorting it.
 */
fun List<PricesCalendarFilter>.asUserWayPreselectedFilters(): TransportFeedPreselectedCalendarFiltersUserWayParam =
	TransportFeedPreselectedCalendarFiltersUserWayParam(this)
