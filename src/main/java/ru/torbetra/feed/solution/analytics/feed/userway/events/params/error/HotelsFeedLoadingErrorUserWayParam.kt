/*
 * Turns a hotels feed loading error into an "error_type" key and label pair for an event. It also
 * offers an extension to wrap the error.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.params.error

import ru.torbetra.feed.solution.analytics.feed.common.events.params.error.FeedOffersLoadingErrorAnalyticParam
import ru.torbetra.feed.solution.analytics.feed.common.events.params.error.HotelsFeedErrorAnalyticParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Wraps a single HotelsFeedErrorAnalyticParam and builds a fresh pair on each read.
 */
@JvmInline
value class HotelsFeedLoadingErrorUserWayParam(private val error: HotelsFeedErrorAnalyticParam) :
	FeedOffersLoadingErrorAnalyticParam {

	/**
	 * The labels match the enum constants written in lower case. For example,
	 * MORE_THAN_30_NIGHTS_SEARCH gives "more_than_30_nights_search".
	 */
	override val paramValuePair: Pair<String, AnalyticsParam>
		get() = ERROR_TYPE to when (error) {
			HotelsFeedErrorAnalyticParam.NO_INTERNET -> "no_internet"
			HotelsFeedErrorAnalyticParam.UNKNOWN -> "unknown"
			HotelsFeedErrorAnalyticParam.NO_HOTELS_FOR_DIRECTION -> "no_hotels_for_direction"
			HotelsFeedErrorAnalyticParam.ZERO_NIGHTS_SEARCH -> "zero_nights_search"
			HotelsFeedErrorAnalyticParam.MORE_THAN_30_NIGHTS_SEARCH -> "more_than_30_nights_search"
		}.getAnalyticsParam()
}

/**
 * Also used as the key by TransportFeedLoadingErrorUserWayParam, so hotels and transport load
 * errors land under the same key. Being internal, it is visible only inside this module.
 */
internal const val ERROR_TYPE = "error_type"

/**
 * The same name exists for TransportFeedErrorAnalyticParam; the receiver type picks the right
 * wrapper.
 */
fun HotelsFeedErrorAnalyticParam.asUserWayLoadingError(): HotelsFeedLoadingErrorUserWayParam =
	HotelsFeedLoadingErrorUserWayParam(this)
