/*
 * Turns a transport feed loading error, which may be null, into an "error_type" key and label
 * pair. It can be built from the error itself or from a LoadedWithError state.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.params.error

import ru.torbetra.feed.solution.analytics.feed.common.events.params.error.FeedOffersLoadingErrorAnalyticParam
import ru.torbetra.feed.solution.analytics.feed.common.events.params.error.TransportFeedErrorAnalyticParam
import ru.torbetra.feed.solution.analytics.feed.common.model.TransportFeedAnalyticsState
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/** The error of a transport feed that loaded with an error. */
class TransportFeedLoadingErrorUserWayParam(private val error: TransportFeedErrorAnalyticParam?) :
	FeedOffersLoadingErrorAnalyticParam {

	/**
	 * Takes the error straight from the state; that error may be null, and the primary constructor
	 * accepts null.
	 */
	constructor(state: TransportFeedAnalyticsState.LoadedWithError) : this(state.error)

	/**
	 * Computed on each read from the stored error.
	 */
	override val paramValuePair: Pair<String, AnalyticsParam>
		get() = ERROR_TYPE to when (error) {
			TransportFeedErrorAnalyticParam.NO_INTERNET -> "no_internet"
			TransportFeedErrorAnalyticParam.NO_DEPARTURE_POINT -> "no_departure_point"
			TransportFeedErrorAnalyticParam.NO_ROUTES_FOR_DIRECTION -> "no_routes_for_direction"
			// Both a null error and UNKNOWN report "unknown", so an event from an error state
			// without a known cause still carries the key.
			TransportFeedErrorAnalyticParam.UNKNOWN, null -> "unknown"
		}.getAnalyticsParam()
}

/**
 * Only callable on a non-null error; a nullable error has to go through the constructor instead.
 */
fun TransportFeedErrorAnalyticParam.asUserWayLoadingError(): TransportFeedLoadingErrorUserWayParam =
	TransportFeedLoadingErrorUserWayParam(this)
