/*
 * Reports user-way events for the feed's filter actions: toggling a transport or hotel filter
 * shortcut and clearing all filters. Each method builds one event and hands it to
 * sendUserWayEvent, which comes from UserWayAnalyticsWithSearchId. The overridden analytics and
 * searchIdProvider properties supply what that interface needs. Shortcut parameters come from the
 * two injected builders.
 */
package ru.torbetra.feed.solution.analytics.feed.userway

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut
import ru.torbetra.feed.solution.analytics.feed.AbsFeedAnalytics
import ru.torbetra.feed.solution.analytics.feed.common.events.params.builder.HotelFilterShortcutActionAnalyticsParamBuilder
import ru.torbetra.feed.solution.analytics.feed.common.events.params.builder.TransportFilterShortcutActionAnalyticParamBuilder
import ru.torbetra.feed.solution.analytics.feed.userway.events.ClearFeedFiltersUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.filters.ToggleHotelFilterShortcutUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.filters.ToggleTransportFilterShortcutUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.filters.params.shortcut.TransportFilterShortcutUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.asUserWayProduct
import ru.torbetra.feed.solution.presentation.feed.model.item.filter.FeedFilterShortcutItem
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

@ScreenScope
class FeedFiltersUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider,
    private val transportShortcutBuilder: TransportFilterShortcutActionAnalyticParamBuilder,
    private val hotelShortcutBuilder: HotelFilterShortcutActionAnalyticsParamBuilder,
) : AbsFeedAnalytics(emptySet()), UserWayAnalyticsWithSearchId {

    /**
     * The caller picks the transport product. The event gets only the item's shortcut as its
     * filter parameter, while the builder receives the whole item for its extra params.
     */
    fun sendToggleTransportFilterShortcutEvent(transport: Product.Transport, filterShortcutItem: FeedFilterShortcutItem) {
        sendUserWayEvent(
            ToggleTransportFilterShortcutUserWayEvent(
                product = transport.asUserWayProduct(),
                filterShortcut = TransportFilterShortcutUserWayParam(filterShortcutItem.shortcut),
                filterShortcutAction = transportShortcutBuilder.build(filterShortcutItem),
            )
        )
    }

    /**
     * Hotels have a single product, so it is fixed to Product.Hotels. The same shortcut value
     * feeds both the event and the builder.
     */
    fun sendToggleHotelFilterShortcutEvent(filterShortcut: HotelFilterShortcut) {
        sendUserWayEvent(
            ToggleHotelFilterShortcutUserWayEvent(
                product = Product.Hotels.asUserWayProduct(),
                filterShortcut = filterShortcut,
                filterShortcutAction = hotelShortcutBuilder.build(filterShortcut),
            )
        )
    }

    /**
     * Accepts any product, and the source is always set to FEED.
     */
    fun sendClearFiltersEvent(product: Product) {
        sendUserWayEvent(
            ClearFeedFiltersUserWayEvent(
                product = product,
                source = ClearFeedFiltersUserWayEvent.Source.FEED,
            )
        )
    }
}
