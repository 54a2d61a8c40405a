/*
 * Sends the feed's filter AppMetrica events: clearing filters for a product and toggling a
 * transport or hotel filter shortcut. Each toggle builds its action parameter with an injected
 * builder, the transport one from the whole shortcut item and the hotel one from the hotel
 * shortcut. It then sends one event carrying the action, the product and the shortcut. For
 * transport, the product comes from the shortcut's concrete type through the internal transport
 * extension at the end.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.filters.ClearFiltersAppMetricaEvent
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.filters.HotelFeedShortcutClickAppMetricaEvent
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.filters.TransportFeedShortcutClickAppMetricaEvent
import ru.torbetra.feed.solution.analytics.feed.common.events.params.builder.HotelFilterShortcutActionAnalyticsParamBuilder
import ru.torbetra.feed.solution.analytics.feed.common.events.params.builder.TransportFilterShortcutActionAnalyticParamBuilder
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.AppMetricaAnalyticTracker
import ru.torbetra.feed.solution.presentation.feed.model.item.filter.FeedFilterShortcutItem
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

@ScreenScope
class FeedFiltersAppMetricaAnalytics @Inject constructor(
	override val analytics: Analytics,
	private val transportShortcutActionParamBuilder: TransportFilterShortcutActionAnalyticParamBuilder,
	private val hotelShortcutActionParamBuilder: HotelFilterShortcutActionAnalyticsParamBuilder,
) : AppMetricaAnalyticTracker {

	/**
	 * Sends the product alone, so the event does not say which filters were cleared.
	 */
	fun sendClearFiltersEvent(product: Product) {
		sendAppMetricaEvent(ClearFiltersAppMetricaEvent(product))
	}

	fun sendToggleTransportFilterShortcutEvent(filterShortcutItem: FeedFilterShortcutItem) {
		// The builder receives the whole item, while the product and the shortcut both come from
		// its shortcut field.
		sendAppMetricaEvent(
			TransportFeedShortcutClickAppMetricaEvent(
				filterShortcutAction = transportShortcutActionParamBuilder.build(filterShortcutItem),
				product = filterShortcutItem.shortcut.transport,
				filterShortcut = filterShortcutItem.shortcut,
			)
		)
	}

	/**
	 * Hotel toggles always report Product.Hotels, with no lookup by shortcut type.
	 */
	fun sendToggleHotelFilterShortcutEvent(filterShortcut: HotelFilterShortcut) {
		sendAppMetricaEvent(
			HotelFeedShortcutClickAppMetricaEvent(
				filterShortcutAction = hotelShortcutActionParamBuilder.build(filterShortcut),
				product = Product.Hotels,
				filterShortcut = filterShortcut,
			)
		)
	}
}

/**
 * Avia, bus and train shortcuts map to their own transports; a shortcut of any other
 * TransportFeedFilterShortcut type also yields Avia.
 */
internal val TransportFeedFilterShortcut<*>.transport: Product.Transport
	get() = when (this) {
		is AviaFeedFilterShortcut -> Product.Transport.Avia
		is BusFeedFilterShortcut -> Product.Transport.Bus
		is TrainFeedFilterShortcut -> Product.Transport.Train
		else -> Product.Transport.Avia
	}
