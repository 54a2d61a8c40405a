/*
 * Wraps a train car type as an analytics parameter, mapping each enum constant to a fixed
 * lowercase name and passing that name through getAnalyticsParam for the value sent.
 */
package ru.torbetra.feed.solution.analytics.common.userway.events.params

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParam
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventRawParamValue
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class TrainCarTypeUserWayParam(private val carType: Voyage.TrainTrip.Car.CarType) :
	AnalyticEventParam, AnalyticEventRawParamValue<String> {

	/**
	 * The when is exhaustive over all six car types with no else branch, so a new car type stops
	 * the build until it gets a name here.
	 */
	override val rawValue: String
		get() = when (carType) {
			Voyage.TrainTrip.Car.CarType.SHARED -> "shared"
			Voyage.TrainTrip.Car.CarType.SEDENTARY -> "sedentary"
			Voyage.TrainTrip.Car.CarType.PLAZCARD -> "plazcard"
			Voyage.TrainTrip.Car.CarType.COUPE -> "coupe"
			Voyage.TrainTrip.Car.CarType.SV -> "sv"
			Voyage.TrainTrip.Car.CarType.LUX -> "lux"
		}

	override val paramValue: AnalyticsParam
		get() = rawValue.getAnalyticsParam()
}
