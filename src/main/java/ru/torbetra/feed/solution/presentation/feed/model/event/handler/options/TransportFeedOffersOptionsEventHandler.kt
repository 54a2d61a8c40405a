/*
 * Handles a tap on an option of a transport offer card. It reports the tap to analytics first,
 * then either asks the repository to toggle that option for the offer or emits an effect that
 * opens the option's info screen. Subclasses only fix the offer and option types and supply the
 * repository. The view state is used only for analytics.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.options

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo
import ru.torbetra.feed.solution.analytics.feed.FeedOffersOptionsAnalytics
import ru.torbetra.feed.solution.contract.FeedScreenOutput
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEventEffect
import ru.torbetra.feed.solution.presentation.feed.model.event.TransportFeedOffersOptionsEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.ProductFeedEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.invoke
import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
abstract class TransportFeedOffersOptionsEventHandler<Offer : TransportOffer<*, *, *, *>,
    OfferOptions : TransportOfferOption<Offer>>(
    private val offersOptionsAnalytics: FeedOffersOptionsAnalytics,
    private val offersOptionRepo: TransportOffersOptionsRepo<Offer, OfferOptions>
) : ProductFeedEventHandler<TransportFeedViewState, TransportFeedOffersOptionsEvent> {

    /**
     * Routes each options event to its handler, and OnToggle is the only case.
     */
    override suspend fun handle(
        event: TransportFeedOffersOptionsEvent,
        viewState: TransportFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        when (event) {
            is TransportFeedOffersOptionsEvent.OnToggle -> handleOnOfferV2OptionToggleEvent(event, effectHandler, viewState)
        }
    }

    private fun handleOnOfferV2OptionToggleEvent(
        event: TransportFeedOffersOptionsEvent.OnToggle,
        effectHandler: (FeedEventEffect) -> Unit,
        viewState: TransportFeedViewState
    ) {
        val offer = event.offerItem.offer
        // An option that is not a TransportOfferOption ends handling here, so no analytics, toggle
        // or effect happens for it.
        val option = event.option as? TransportOfferOption<*> ?: return
        offersOptionsAnalytics.sendToggleOfferOptionEvent(viewState, option, event.offerItem)
        if (event.option.isChangeable) {
            // Because of erasure, this cast is unchecked at runtime. It holds only while the
            // event's option really has the repository's option type, and that type is fixed by
            // the subclass.
            @Suppress("UNCHECKED_CAST")
            offersOptionRepo.toggleOfferOption(offerId = offer.id, offerOption = option as OfferOptions)
        } else {
            // Options that can't be toggled open their info screen instead
            effectHandler(FeedScreenOutput.OpenOfferV2OptionInfoScreen(offer = offer, option = option))
        }
    }
}
