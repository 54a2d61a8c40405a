/*
 * Sends user-way analytics when a product feed is opened: first a lifecycle event made by the
 * injected builder for the product, then a check that may add a change-date-shown event.
 * sendFeedOpenedEvent runs both steps, in that order, for every state it gets.
 * sendCommonFeedOpenedEvent covers the common feed with a fixed event. The Avia branch also reads
 * the payload from the shared search params holder, so it depends on whatever search was last
 * stored there.
 */
package ru.torbetra.feed.solution.analytics.feed.userway

import javax.inject.Inject

import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.hotels.core.domain.model.search.SearchAutoCorrection
import ru.torbetra.feed.solution.analytics.feed.AbsFeedAnalytics
import ru.torbetra.feed.solution.analytics.feed.common.model.HotelsFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.common.model.ProductFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.common.model.TransportFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.userway.events.ProductFeedChangeDateShownUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.builders.FeedLifecycleUserWayEventBuilder
import ru.torbetra.feed.solution.analytics.feed.userway.events.opening.CommonFeedLifecycleUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedEventSourceUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.asUserWayProduct
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.toFeedType
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInfoItem
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

@ScreenScope
internal class FeedOpeningUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider,
    private val lifecyleEventBuilder: FeedLifecycleUserWayEventBuilder,
    private val searchParamsHolder: FeedSearchParamsHolder,
) : AbsFeedAnalytics(emptySet()), UserWayAnalyticsWithSearchId {

    fun sendFeedOpenedEvent(state: ProductFeedAnalyticsState) {
        // States that are neither transport nor hotels give null, so no lifecycle event is sent
        // for them.
        when (state) {
            is TransportFeedAnalyticsState -> {
                // This inner when is a branch value of an expression, so it must cover every
                // Product.Transport case; a new transport product will not compile until a branch
                // is added here.
                when (state.product) {
                    Product.Transport.Bus ->
                        lifecyleEventBuilder.buildBus(state)
                    // Only an OpenAviaOffer payload carries launchBduiBlockUUID; any other
                    // payload, or none, passes null to buildAvia.
                    Product.Transport.Avia ->
                        lifecyleEventBuilder.buildAvia(
                            state = state,
                            launchBduiBlockUUID = (searchParamsHolder.payload as? FeedSearchParams.Payload.OpenAviaOffer)?.launchBduiBlockUUID
                        )
                    Product.Transport.Train ->
                        lifecyleEventBuilder.buildTrain(state)
                }
            }
            is HotelsFeedAnalyticsState ->
                lifecyleEventBuilder.buildHotels(state)
            else -> null
        }?.let { event -> sendUserWayEvent(event) }

        // Runs even when no lifecycle event was sent above; the choice of whether to report is
        // made inside.
        sendChangeDateShownOrnNotEvent(state)
    }

    /**
     * Takes no state, because the common feed event carries no product parameters.
     */
    fun sendCommonFeedOpenedEvent() {
        sendUserWayEvent(CommonFeedLifecycleUserWayEvent())
    }

    /**
     * Reports whether a change-dates button or a one-night correction item appears in the list,
     * and only for loaded states. isChangeDateShown is lazy, so the list is scanned only when a
     * branch below reads it: for transport, only after the feed is found empty.
     */
    private fun sendChangeDateShownOrnNotEvent(state: ProductFeedAnalyticsState) {
        // в ленте есть элемент смены дат или исправления на одну ночь
        val isChangeDateShown by lazy {
            state.listItems.any { item ->
                item is FeedInfoItem && (item.id == FeedInfoItem.Button.Action.CHANGE_DATES || item.id == SearchAutoCorrection.ONE_NIGHT_CORRECTION)
            }
        }

        // Shared by both branches so that product and feed type are derived the same way from
        // state.product.
        fun sendEvent() {
            sendUserWayEvent(
                ProductFeedChangeDateShownUserWayEvent(
                    isShown = isChangeDateShown,
                    product = state.product,
                    eventSource = state.product.toFeedType(),
                )
            )

        }

        when (state) {
            is TransportFeedAnalyticsState -> if (state is TransportFeedAnalyticsState.LoadedSuccessfullyOrEmpty) {
                // Transport reports only empty loaded feeds, with either flag value; for example,
                // an empty train feed without such an item sends isChangeDateShown = false.
                if (state.isEmpty) sendEvent()
            }
            is HotelsFeedAnalyticsState -> if (state is HotelsFeedAnalyticsState.LoadedSuccessfullyOrEmpty) {
                // Hotels report only when the item is present, so for hotels this event always
                // carries true.
                if (isChangeDateShown) sendEvent()
            }
            else -> Unit
        }
    }
}
