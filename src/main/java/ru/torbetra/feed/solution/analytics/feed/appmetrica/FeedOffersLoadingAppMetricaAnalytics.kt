/*
 * Reports feed loading to AppMetrica: a refresh tap, one product feed finishing, or all product
 * feeds finishing. Both loaded events read counts, geo points and summaries from
 * FeedLoadedAnalyticsState. Dates and route type come from FeedSearchParams through the two
 * private extensions at the bottom, so changing how they are sent is done in one place. Each call
 * builds one event and sends it at once.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica

import javax.inject.Inject
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.actions.RefreshFeedAppMetricaEvent
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.loading.AllFeedsLoadedAppMetricaEvent
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.loading.AviaOffersLoadedAppMetricaEvent
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.loading.BusOffersLoadedAppMetricaEvent
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.loading.HotelsOffersLoadedAppMetricaEvent
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.loading.TrainOffersLoadedAppMetricaEvent
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.params.FeedOffersSummaryAppMetricaParam
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.params.GeoPointsPairAppMetricaParam
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.params.RouteTypeAppMetricaParam
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.params.TravelDatesAppMetricaParams
import ru.torbetra.feed.solution.analytics.feed.common.model.FeedLoadedAnalyticsState
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.AppMetricaAnalyticTracker
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.RouteType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

/** AppMetrica events of the feeds' loading: one product's offers, all of them at once, and refreshes. */
@ScreenScope
class FeedOffersLoadingAppMetricaAnalytics @Inject constructor(
	override val analytics: Analytics,
) : AppMetricaAnalyticTracker {

	fun sendFeedRefreshClickedEvent(feedType: FeedType, product: Product) {
		sendAppMetricaEvent(RefreshFeedAppMetricaEvent(eventSource = feedType, product = product))
	}

	/**
	 * Search params come from the caller, not from each state, so every product is reported with
	 * one date pair and one route type. mapValues keeps the Product keys, so each product's geo
	 * points and offer count stay under the same key. For the summary, only products that have one
	 * are compared, and the one with the fewest offers wins. For example, summaries with 12 and 3
	 * offers give the 3-offer summary. If no product has a summary, the param gets null.
	 */
	fun sendAllFeedsLoadedEvent(productToLoadedState: Map<Product, FeedLoadedAnalyticsState>, searchParams: FeedSearchParams) {
		sendAppMetricaEvent(
			AllFeedsLoadedAppMetricaEvent(
				productToGeoPoints = productToLoadedState.mapValues { (_, state) -> GeoPointsPairAppMetricaParam(state.geoPoints) },
				dates = searchParams.asDatesParam(),
				productToOffersCount = productToLoadedState.mapValues { (_, state) -> state.allOffersCount },
				routeType = searchParams.asRouteTypeParam(),
				offersSummary = FeedOffersSummaryAppMetricaParam(
					productToLoadedState.values.mapNotNull { state -> state.summary }.minByOrNull { summary -> summary.offersCount }
				),
			)
		)
	}

	fun sendFeedLoadedEvent(state: FeedLoadedAnalyticsState) {
		// Unlike sendAllFeedsLoadedEvent, dates and route type here come from the state's own
		// search params.
		val searchParams = state.searchParams
		val geoPoints = GeoPointsPairAppMetricaParam(state.geoPoints)
		val summary = FeedOffersSummaryAppMetricaParam(state.summary)
		// This when is an expression without else, so any new Product subtype fails to compile
		// until it gets an event here. Hotels is the only branch sent without a route type.
		val event = when (state.product) {
			Product.Transport.Avia -> AviaOffersLoadedAppMetricaEvent(
				geoPoints, state.allOffersCount, searchParams.asDatesParam(), searchParams.asRouteTypeParam(), summary,
			)
			Product.Transport.Bus -> BusOffersLoadedAppMetricaEvent(
				geoPoints, state.allOffersCount, searchParams.asDatesParam(), searchParams.asRouteTypeParam(), summary,
			)
			Product.Transport.Train -> TrainOffersLoadedAppMetricaEvent(
				geoPoints, state.allOffersCount, searchParams.asDatesParam(), searchParams.asRouteTypeParam(), summary,
			)
			Product.Hotels -> HotelsOffersLoadedAppMetricaEvent(
				geoPoints, state.allOffersCount, searchParams.asDatesParam(), summary,
			)
		}
		sendAppMetricaEvent(event)
	}

	private fun FeedSearchParams.asDatesParam() = TravelDatesAppMetricaParams(date, returnDate)

	/**
	 * Maps the domain route type onto the AppMetrica enum one to one. With no else branch, a new
	 * RouteType value must be added here before this compiles.
	 */
	private fun FeedSearchParams.asRouteTypeParam() = when (routeType) {
		RouteType.ONE_WAY -> RouteTypeAppMetricaParam.ONEWAY
		RouteType.ROUND_TRIP -> RouteTypeAppMetricaParam.ROUND_TRIP
	}
}
