/*
 * Puts the car types of a train tickets hope into an event as a "train_category_types" key with a
 * list of car type names.
 */
package ru.torbetra.feed.solution.analytics.tickets.hope.userway.event.params

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.solution.analytics.common.userway.events.params.TrainCarTypeUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/** The car types of a train tickets hope, as the list of their names. */
@JvmInline
value class TrainTicketsHopeCarTypesUserWayParam(
	private val carTypes: NonEmptySet<Voyage.TrainTrip.Car.CarType>,
) : AnalyticEventParamValuePair {

	/**
	 * Each name comes from TrainCarTypeUserWayParam.rawValue, so car types are spelled here as in
	 * other events using that param. The list follows the set's iteration order.
	 */
	override val paramValuePair: Pair<String, AnalyticsParam>
		get() = "train_category_types" to carTypes.map { carType -> TrainCarTypeUserWayParam(carType).rawValue }.getAnalyticsParam()
}
