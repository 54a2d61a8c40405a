/*
 * Sends the feed screen's AppMetrica events through sendAppMetricaEvent from
 * AppMetricaAnalyticTracker. Each method wraps its arguments into one event object and sends it.
 * Only sendFeedChangedEvent chooses between event types, and it may send nothing.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica

import javax.inject.Inject
import org.threeten.bp.LocalDate
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.CommonFeedDisplayingAppMetricaEvent
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.actions.FeedChooseAnotherDateInCalendarAppMetricaEvent
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.actions.ProductFeedOpeningAppMetricaEvent
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.actions.SubscribeOnTicketUpdatesAppMetricaEvent
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.params.TravelDatesAppMetricaParams
import ru.torbetra.feed.solution.analytics.feed.common.events.params.FeedOpeningPlaceAnalyticSource
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.AppMetricaAnalyticTracker
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

/** The feed screen's own AppMetrica events: feed changes, ticket subscriptions and date choice. */
@ScreenScope
class FeedAppMetricaAnalytics @Inject constructor(
	override val analytics: Analytics,
) : AppMetricaAnalyticTracker {

	fun sendSubscribeOnTicketUpdatesClickedEvent(feedType: FeedType, transport: Product.Transport) {
		// The feed type goes in as the event source and the transport as the product, so only a
		// transport product can be reported.
		sendAppMetricaEvent(SubscribeOnTicketUpdatesAppMetricaEvent(eventSource = feedType, product = transport))
	}

	fun sendChooseAnotherDateInCalendarClickedEvent(
		departureDate: LocalDate,
		product: Product,
		returnDate: LocalDate?,
	) {
		// Both dates are wrapped into one TravelDatesAppMetricaParams; a null returnDate is passed
		// through as is.
		sendAppMetricaEvent(
			FeedChooseAnotherDateInCalendarAppMetricaEvent(
				product = product,
				dates = TravelDatesAppMetricaParams(departureDate, returnDate),
			)
		)
	}

	/** A product feed opened from a known place is reported with that place; the common feed is reported as shown. */
	fun sendFeedChangedEvent(feedType: FeedType, source: FeedOpeningPlaceAnalyticSource?) {
		// Read once into a local so both branches test the same value. A product feed with a null
		// source matches neither branch and sends nothing, and the common feed is reported even
		// when a source is given.
		val product = feedType.product
		when {
			product == null -> sendAppMetricaEvent(CommonFeedDisplayingAppMetricaEvent())
			source != null -> sendAppMetricaEvent(ProductFeedOpeningAppMetricaEvent(product, source))
		}
	}
}
