/*
 * Turns per-product feed view states into loaded analytics states and passes them to the
 * telemetry, funnel, user-way and AppMetrica senders, sending each load event at most once per
 * search scope. Deduplication lives in singleEventManager, keyed by a private marker class plus a
 * product payload, or null for the all-feeds event. Each product's loaded event must be marked
 * sent before the all-feeds event can fire, because areAllProductsLoaded reads those marks. Checks
 * and marks run synchronously on the caller, while only the sending runs through sendOnBackground.
 */
package ru.torbetra.feed.solution.analytics.feed

import javax.inject.Inject
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.solution.analytics.feed.appmetrica.FeedOffersLoadingAppMetricaAnalytics
import ru.torbetra.feed.solution.analytics.feed.common.events.ProductFeedLoadedOrOpenedEventHandler
import ru.torbetra.feed.solution.analytics.feed.common.model.FeedLoadedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.common.model.FeedLoadingNotRequestedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.common.model.HotelsFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.common.model.ProductFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.funnel.FeedOffersLoadingFunnelAnalytics
import ru.torbetra.feed.solution.analytics.feed.telemetry.FeedOffersLoadingTelemetry
import ru.torbetra.feed.solution.analytics.feed.userway.FeedOffersLoadingUserWayAnalytics
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.presentation.feed.model.state.AllFeedsViewState
import ru.torbetra.feed.solution.presentation.feed.model.state.ProductFeedViewState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.toNonEmptyMapOrNull
import ru.torbetra.foundation.solution.ScreenScope

/**
 * The four senders given to AbsFeedAnalytics are the same instances this class calls directly
 * below.
 */
@ScreenScope
internal class FeedOffersLoadingAnalyticsImpl @Inject constructor(
    override val analyticsCoroutineScope: AnalyticsCoroutineScope,
    private val telemetry: FeedOffersLoadingTelemetry,
    private val searchParamsHolder: FeedSearchParamsHolder,
    private val funnel: FeedOffersLoadingFunnelAnalytics,
    private val userWay: FeedOffersLoadingUserWayAnalytics,
    private val appMetrica: FeedOffersLoadingAppMetricaAnalytics,
    private val singleEventManager: SearchScopeSingleAnalyticEventManager,
    private val feedLoadedOrOpenedEventHandler: ProductFeedLoadedOrOpenedEventHandler,
) : AbsFeedAnalytics(
    setOf(
        userWay,
        appMetrica,
        funnel,
        telemetry,
    )
), FeedOffersLoadingAnalytics,
    BackgroundAnalyticsSender {

    /**
     * No dedup check, so every call reaches telemetry.
     */
    override fun sendSearchIsStartedEvent(product: Product) {
        sendOnBackground {
            telemetry.sendSearchIsStarted(product)
        }
    }

    override fun sendReloadFeedClickedEvent(
        feedType: FeedType,
        product: Product,
    ) {
        // Clearing the product's mark lets sendProductOffersLoadedOrErrorEvent report the reloaded
        // feed again; the all-feeds mark is left set, so the all-feeds event still fires only once
        // per scope.
        markProductLoadingEventAsNotSent(product)

        sendOnBackground {
            userWay.sendFeedRefreshClickedEvent(feedType, product)
            appMetrica.sendFeedRefreshClickedEvent(feedType, product)
        }
    }

    override fun sendAllFeedsLoadedEvent(productToFeedViewStateMap: Map<Product, ProductFeedViewState>) {
        // Two guards in order: skip if the all-feeds event already went out, then skip until every
        // product has its own loaded event marked.
        if (isAllProductsLoadedEventSent()) {
            return
        }

        if (!areAllProductsLoaded()) {
            return
        }

        // Products whose view state gives no loaded analytics state are dropped. For example, with
        // Avia loaded and Train giving null, only Avia remains; if nothing remains,
        // toNonEmptyMapOrNull yields null and the method returns without marking, so a later call
        // can try again.
        val typeToFeedState = productToFeedViewStateMap.mapNotNull {
            val product = it.key
            val feedState = it.value.toLoadedState(searchParamsHolder.searchParams)

            if (feedState == null) {
                null
            } else {
                product to feedState
            }
        }.toMap().toNonEmptyMapOrNull() ?: return

        // Marked before the background send, so a repeated call stops at the first guard even if
        // sending has not run yet.
        markAllProductsLoadedEventAsSent()

        // если загрузка отелей не запрашивалась, снимаем отметку об отправке события загрузки отелей
        if (typeToFeedState[Product.Hotels] is FeedLoadingNotRequestedAnalyticsState) {
            // With the mark cleared, a later real hotels load is reported by
            // sendProductOffersLoadedOrErrorEvent instead of being skipped as already sent.
            markProductLoadingEventAsNotSent(Product.Hotels)
        }

        sendOnBackground {
            userWay.sendAllFeedsLoadedEvent(productToLoadedState = typeToFeedState)
            // searchParams is read from the holder at send time, not captured when the map was
            // built.
            appMetrica.sendAllFeedsLoadedEvent(typeToFeedState, searchParamsHolder.searchParams)
        }
    }

    override fun sendProductOffersLoadedOrErrorEvent(
        viewState: AllFeedsViewState,
        productFeedViewState: ProductFeedViewState,
    ) {
        // Dedup is per product: one loaded-or-error event per product until a reload clears its
        // mark.
        if (isProductLoadingEventSent(productFeedViewState.product)) {
            return
        }

        // A null loaded state returns before marking, so a later call for the same product is
        // still reported.
        val loadedState = productFeedViewState.toLoadedState(searchParamsHolder.searchParams) ?: return

        val currentTab = viewState.currentProduct
        // The handler is told only when a tab is selected; marking and sending happen either way.
        if (currentTab != null) {
            feedLoadedOrOpenedEventHandler.onLoaded(loadedState, currentTab)
        }

        // The mark is set before sending so the all-feeds guard and repeat calls see it right
        // away.
        markProductLoadingEventAsSent(productFeedViewState.product)

        sendOnBackground {
            telemetry.sendFeedLoadedEvent(loadedState)
            userWay.sendFeedLoadedEvent(loadedState, viewState)
            appMetrica.sendFeedLoadedEvent(loadedState)
            funnel.sendFeedLoadedEvent(loadedState)
        }
    }

    /**
     * Not deduplicated and not sent on background; only a hotels LoadedWithError state produces an
     * event, and every other state is ignored.
     */
    override fun sendAfterProductOffersLoadedErrorEvent(productFeedViewState: ProductFeedViewState) {
        productFeedViewState.toLoadedState(searchParamsHolder.searchParams)?.let { state ->
            val hotelsWithErrorState = state as? HotelsFeedAnalyticsState.LoadedWithError
            if (hotelsWithErrorState != null) {
                userWay.sendAfterProductOffersLoadedErrorEvent(
                    error = hotelsWithErrorState.error,
                )
            }
        }
    }

    /**
     * The receiver's own product is passed as viewedProduct, so the result always describes the
     * feed it was built from.
     */
    private fun ProductFeedViewState.toLoadedState(searchParams: FeedSearchParams): FeedLoadedAnalyticsState? {
        return ProductFeedAnalyticsState.fromViewStateAsLoaded(
            product = product,
            searchParams = searchParams,
            viewState = this,
        )
    }

    private fun isProductLoadingEventSent(product: Product): Boolean {
        // Key is the marker class together with the product, so each product is tracked apart.
        return singleEventManager.checkIfEventSent(ProductFeedLoadedEvent::class, product)
    }

    private fun isAllProductsLoadedEventSent(): Boolean {
        // A null payload makes this one global entry for the whole search scope.
        return singleEventManager.checkIfEventSent(AllProductFeedLoadedEvent::class, null)
    }

    private fun markAllProductsLoadedEventAsSent() {
        singleEventManager.markEventAsSent(AllProductFeedLoadedEvent::class, null)
    }

    private fun markProductLoadingEventAsNotSent(product: Product) {
        singleEventManager.markEventAsNotSent(ProductFeedLoadedEvent::class, product)
    }

    private fun markProductLoadingEventAsSent(product: Product) {
        singleEventManager.markEventAsSent(ProductFeedLoadedEvent::class, product)
    }

    /**
     * The predicate picks which event class counts; which products are expected is decided inside
     * the manager.
     */
    private fun areAllProductsLoaded(): Boolean {
        // все продукты должны иметь отправленное событие загрузки ленты
        return singleEventManager.checkIfAllProductsHasSentEventsWithPayloads { event ->
            event == ProductFeedLoadedEvent::class
        }
    }

    /**
     * Marker classes are never instantiated; only their class references serve as keys for
     * singleEventManager.
     */
    private class ProductFeedLoadedEvent

    private class AllProductFeedLoadedEvent
}
