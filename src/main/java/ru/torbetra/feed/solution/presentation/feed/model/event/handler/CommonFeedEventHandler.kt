/*
 * Routes common-feed screen events to their outcomes. Each handled event does one of three things:
 * it emits an effect through the caller's effectHandler, it re-enters the caller's pipeline
 * through eventRedirect, or it is delegated to FeedOffersSubscriptionEventHandler. The date-change
 * and departure-point paths send an analytics click before emitting, and that click is always
 * tagged FeedType.COMMON. The handler keeps no state of its own, and only the subscription path
 * reads the view state passed in on each call.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler

import javax.inject.Inject

import ru.torbetra.feed.solution.analytics.feed.FeedAnalytics
import ru.torbetra.feed.solution.contract.FeedScreenOutput
import ru.torbetra.feed.solution.foundation.domain.models.FeedDateChoosingSource
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.toFeedType
import ru.torbetra.feed.solution.presentation.feed.model.event.CommonFeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEventEffect
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.invoke
import ru.torbetra.feed.solution.presentation.feed.model.state.AllFeedsViewState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class CommonFeedEventHandler @Inject constructor(
    private val analytics: FeedAnalytics,
    private val offersSubscriptionEventHandler: FeedOffersSubscriptionEventHandler
) {
    /**
     * Dispatches one event; any CommonFeedEvent variant not matched below falls to the else branch
     * and produces neither an effect nor a redirect.
     */
    suspend fun handle(
        event: CommonFeedEvent,
        viewState: AllFeedsViewState,
        effectHandler: (FeedEventEffect) -> Unit,
        eventRedirect: suspend (CommonFeedEvent.Redirected) -> Unit
    ) {
        when (event) {
            CommonFeedEvent.OnChangeDeparturePointClicked -> handleOnChangeDeparturePointClickedEvent(effectHandler)
            is CommonFeedEvent.OnChooseAnotherDateClicked ->
                handleOnChooseAnotherDateClickedEvent(event.product, effectHandler)
            is CommonFeedEvent.OnReloadProductFeedClicked -> handleOnReloadProductFeedClickedEvent(event.product, eventRedirect)
            is CommonFeedEvent.OnShowOffersClicked -> handleOnShowOffersClickedEvent(event, effectHandler)
            is CommonFeedEvent.OnOffersSubscriptionClicked -> handleOnOffersSubscriptionClickedEvent(event.product, viewState, effectHandler)
            else -> Unit
        }
    }

    private fun handleOnOffersSubscriptionClickedEvent(
        event: Product,
        viewState: AllFeedsViewState,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        // Passing isFromCommonFeed = true makes the subscription analytics report FeedType.COMMON
        // rather than the transport's own feed type.
        offersSubscriptionEventHandler.handle(
            product = event,
            viewState = viewState,
            isFromCommonFeed = true,
            effectHandler = effectHandler
        )
    }

    private suspend fun handleOnReloadProductFeedClickedEvent(
        event: Product,
        eventRedirect: suspend (CommonFeedEvent.Redirected) -> Unit
    ) {
        // Emits no effect itself; it wraps the product in Redirected.ReloadFeed, hands it back to
        // the caller's event pipeline and suspends until that redirect completes.
        eventRedirect(CommonFeedEvent.Redirected.ReloadFeed(event))
    }

    private fun handleOnShowOffersClickedEvent(
        event: CommonFeedEvent.OnShowOffersClicked,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        // Switches to the feed matching the clicked product and forwards the event's source
        // unchanged; unlike the date and departure paths, no analytics is sent here.
        effectHandler(
            FeedEventEffect.ChangeFeed(
                feedType = event.product.toFeedType(),
                source = event.source
            )
        )
    }

    private fun handleOnChooseAnotherDateClickedEvent(
        event: Product,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        analytics.sendClickOnChangeDateClickedEvent(
            fromFeedType = FeedType.COMMON,
            forProduct = event
        )
        // FeedScreenOutput values are accepted as FeedEventEffect, so screen outputs travel
        // through the same effectHandler as in-screen effects.
        effectHandler(
            FeedScreenOutput.ChooseAnotherDate(
                feedType = FeedType.COMMON,
                source = FeedDateChoosingSource.FeedInfo(event)
            )
        )
    }

    private fun handleOnChangeDeparturePointClickedEvent(
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        // As with the date path, analytics is sent before the effect is emitted.
        analytics.sendChooseDepartureCityClick(FeedType.COMMON)
        effectHandler(FeedScreenOutput.ChangeDeparturePoint(feedType = FeedType.COMMON))
    }
}
