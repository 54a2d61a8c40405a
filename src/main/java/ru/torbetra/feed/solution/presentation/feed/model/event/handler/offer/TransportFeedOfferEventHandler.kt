/*
 * Routes each transport-offer event from the feed screen to a handler that records analytics and,
 * when navigation follows, passes a FeedScreenOutput to the effectHandler callback. Offer clicks,
 * buy buttons and variant clicks pair the offer with a variant and end in OfferSelected. Train
 * offers or variants that cannot be sold lead to the hope setup or preorder screens instead.
 * Multi-segment (Mtp) events read and write MtpOfferRepo, and avia selections also read the
 * options repo. Everything else comes from the view state passed with each event, so handlers need
 * no call order among themselves.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.offer

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AnyTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SellableTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOfferWithSellableVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.BusOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTransportOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.UnsellableTrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.UnsellableTransportOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOfferRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo
import ru.torbetra.feed.solution.analytics.feed.FeedOfferAnalytics
import ru.torbetra.feed.solution.analytics.feed.telemetry.FeedOffersPreorderTelemetry
import ru.torbetra.feed.solution.contract.FeedScreenOutput
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEventEffect
import ru.torbetra.feed.solution.presentation.feed.model.event.TransportFeedOfferEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.ProductFeedEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.invoke
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedMtpOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferVariantItemV2
import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Keeps no mutable fields of its own. The only state that lasts between events lives in the
 * injected repos, and the view state arrives fresh with every event.
 */
@ScreenScope
class TransportFeedOfferEventHandler @Inject constructor(
    private val analytics: FeedOfferAnalytics,
    private val telemetry: FeedOffersPreorderTelemetry,
    private val mtpOfferRepo: MtpOfferRepo,
    private val aviaOffersOptionsRepo: TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>
) : ProductFeedEventHandler<TransportFeedViewState, TransportFeedOfferEvent> {
    /**
     * Each branch unwraps event.value and forwards it, except OnOfferV2VariantClicked, whose
     * handler needs both the offer item and the clicked variant item. The Mtp card, rating,
     * buy-button, cross, cancel, close and bought branches receive no effectHandler, so they can
     * never trigger navigation.
     */
    override suspend fun handle(
        event: TransportFeedOfferEvent,
        viewState: TransportFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        when (event) {
            is TransportFeedOfferEvent.OnOfferClicked -> handleOnOfferClickedEvent(event.offerItem, viewState, effectHandler)
            is TransportFeedOfferEvent.OnBookingClicked -> handleOnBookingClickedEvent(event.offerItem, viewState, effectHandler)
            is TransportFeedOfferEvent.OnOfferV2RatingClicked -> handleOnOfferV2RatingClickedEvent(event.offerItem, viewState, effectHandler)
            is TransportFeedOfferEvent.OnOfferV2BuyButtonClicked -> handleOnOfferV2BuyButtonClickedEvent(event.offerItem, viewState, effectHandler)
            is TransportFeedOfferEvent.OnOfferV2ServicesClicked -> handleOnOfferV2ServicesClickedEvent(event.offerItem, viewState, effectHandler)
            is TransportFeedOfferEvent.OnOfferV2TextLinkClicked -> handleOnOfferV2TextLinkClickedEvent(event.offerItem, viewState, effectHandler)
            is TransportFeedOfferEvent.OnOfferV2RequestNotificationClicked -> handleOnRequestNotificationClick(event.offerItem, viewState, effectHandler)
            is TransportFeedOfferEvent.OnOfferV2RequestPreorderClicked -> handleOnRequestPreorderClick(event.offerItem, viewState, effectHandler)
            is TransportFeedOfferEvent.OnOfferV2VariantClicked -> handleOnOfferV2VariantClickedEvent(event, viewState, effectHandler)
            is TransportFeedOfferEvent.OnMtpOfferClicked -> handleOnMtpOfferClickedEvent(event.offerItem, effectHandler)
            is TransportFeedOfferEvent.OnMtpOfferCardClicked -> handleOnMtpOfferCardClickedEvent(event.offerItem, viewState)
            is TransportFeedOfferEvent.OnMtpOfferBuyButtonClicked -> handleOnMtpOfferBuyButtonClicked(event.offerItem, viewState)
            is TransportFeedOfferEvent.OnMtpOfferRatingClicked -> handleOnMtpOfferRatingClicked(event.offerItem, viewState)
            is TransportFeedOfferEvent.OnBuyNextMtpSegmentOfferClicked -> handleOnBuyNextMtpSegmentOfferClicked(effectHandler, viewState)
            is TransportFeedOfferEvent.OnCloseMtpSegmentOffer -> handleOnCloseMtpSegmentOfferClicked()
            is TransportFeedOfferEvent.OnCrossMtpSegmentOfferClicked -> handleOnCrossMtpSegmentOfferClicked(viewState)
            is TransportFeedOfferEvent.OnCancelMtpSegmentOfferClicked -> handleOnCancelMtpSegmentOfferClicked(viewState)
            is TransportFeedOfferEvent.HasBoughtMtpSegmentOffer -> handleHasBoughtMtpSegmentOffer(event.segmentOfferId)
        }
    }

    /**
     * Sends the rating analytics event first, then asks the screen to open the transport reviews
     * for the same offer.
     */
    private fun handleOnOfferV2RatingClickedEvent(
        event: FeedTransportOfferItem.V2,
        viewState: TransportFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        val offer = event.offer

        analytics.sendTransportOfferRatingClickEvent(offer, viewState)
        effectHandler.invoke(FeedScreenOutput.OpenReviews.Transport(offer))
    }

    /**
     * A buy-button click sends two analytics events. It sends the buy-button event here, and
     * selectOffer then goes through sendSelectedOffer, which also sends the generic offer-clicked
     * event.
     */
    private fun handleOnOfferV2BuyButtonClickedEvent(
        event: FeedTransportOfferItem.V2,
        viewState: TransportFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        analytics.sendOfferV2BuyButtonClick(event, viewState)
        selectOffer(event, viewState, effectHandler)
    }

    /**
     * Shared end of selectOffer's sellable paths. It sends the offer-clicked analytics event, then
     * emits OfferSelected with the chosen variant.
     */
    private fun sendSelectedOffer(
        variant: TransportOfferWithSellableVariant<*, *>,
        item: FeedTransportOfferItem.V2,
        state: TransportFeedViewState,
        function: (FeedEventEffect) -> Unit,
    ) {
        analytics.sendTransportOfferClickedEvent(item, state)
        handleSellableOfferVariantClick(state, variant, function)
    }

    /**
     * Picks the variant that goes with the clicked offer, depending on its transport kind. Avia
     * gets its cheapest sellable variant, bus gets none, and a sellable train gets none. Only this
     * train path can end without OfferSelected.
     */
    private fun selectOffer(
        offerItem: FeedTransportOfferItem.V2,
        viewState: TransportFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        when (val offer = offerItem.offer) {
            is AviaOffer -> {
                // The options repo is keyed by offer id and may hold a fuller copy of the offer.
                // Its cheapest variant wins when present; otherwise the feed offer's own cheapest
                // variant is used. The offer wrapped below is still the feed's one, so only the
                // variant can come from the repo.
                val cheapestSellableVariant = aviaOffersOptionsRepo.offersOptions[offer.id]?.offer?.cheapestSellableVariant
                    ?: offer.cheapestSellableVariant
                sendSelectedOffer(
                    offer.withSellableVariant(cheapestSellableVariant),
                    offerItem,
                    viewState,
                    effectHandler,
                )
            }

            is BusOffer -> {
                // Bus offers are always selected without a preselected variant.
                sendSelectedOffer(
                    offer.withSellableVariant(
                        cheapestSellableVariant = null
                    ),
                    offerItem,
                    viewState,
                    effectHandler
                )
            }

            is TrainOffer -> {
                // A train offer that can't be sold leads to the hope setup instead
                offer.asSellable()?.let { sellableOffer ->
                    sendSelectedOffer(
                        variant = sellableOffer.withSellableVariant(
                            cheapestSellableVariant = null
                        ),
                        item = offerItem,
                        state = viewState,
                        function = effectHandler
                    )
                } ?: handleUnsellableOfferClick(offerItem, offer, effectHandler, viewState)
            }
        }
    }

    /**
     * Works for every transport kind. The whole offer is handed to the services screen unchanged.
     */
    private fun handleOnOfferV2ServicesClickedEvent(
        event: FeedTransportOfferItem.V2,
        viewState: TransportFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        analytics.sendTransportOfferV2ServicesClickEvent(event.offer, viewState)
        effectHandler.invoke(
            FeedScreenOutput.OpenTransportOfferV2ServicesScreen(
                offer = event.offer
            )
        )
    }

    /**
     * Only train offers have a route to show. Any other kind returns before analytics, so such
     * clicks are neither tracked nor navigated.
     */
    private fun handleOnOfferV2TextLinkClickedEvent(
        event: FeedTransportOfferItem.V2,
        viewState: TransportFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        val offer = event.offer as? TrainOffer ?: return
        analytics.sendAboutTrainRouteClickEvent(offer, viewState)
        effectHandler.invoke(FeedScreenOutput.OpenTrainRoute(offer))
    }

    /**
     * Needs an AnyTrainOffer that has hope variants; otherwise it returns silently and sends no
     * analytics. The first hope is sent as the preselected one, and the whole list goes along so
     * the setup screen can offer the others.
     */
    private fun handleOnRequestNotificationClick(
        event: FeedTransportOfferItem.V2,
        viewState: TransportFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        val offer = event.offer
        if (offer !is AnyTrainOffer) return
        val hopeVariants = offer.hopeVariants ?: return
        val hope = hopeVariants.first()

        analytics.sendTrainOfferV2OrderNotificationClickEvent(offer, hope, viewState)
        effectHandler.invoke(
            FeedScreenOutput.OpenTrainTicketsHopeSetup(
                offerVariant = hope,
                offerVariants = hopeVariants
            )
        )
    }

    /**
     * Uses the same guard as the notification click but opens the preorder wizard with the offer
     * itself. Besides analytics, this is the only place in the handler that reports to the
     * preorder telemetry.
     */
    private fun handleOnRequestPreorderClick(
        event: FeedTransportOfferItem.V2,
        viewState: TransportFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        val offer = event.offer
        if (offer !is AnyTrainOffer) return
        val hopeVariants = offer.hopeVariants ?: return
        val hope = hopeVariants.first()

        analytics.sendTrainOfferV2PreorderClickEvent(offer, hope, viewState)
        telemetry.sendPreorderButtonClickEvent()
        effectHandler.invoke(
            FeedScreenOutput.OpenTrainTicketsPreorderWizard(
                offer = offer
            )
        )
    }

    /**
     * Splits on whether the clicked variant can be sold. Sellable variants are wrapped with their
     * offer and selected; unsellable ones go to the hope handling.
     */
    private fun handleOnOfferV2VariantClickedEvent(
        event: TransportFeedOfferEvent.OnOfferV2VariantClicked,
        viewState: TransportFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        // Destructuring yields the offer item and the clicked variant item, in that order.
        val (item, variantItem) = event
        // The outer when branches on the variant's sellability, and the inner one branches on the
        // offer's kind.
        when (val variant = variantItem.variant) {
            is SellableTransportOfferVariant -> {
                when (val offer = item.offer) {
                    is AviaOffer -> {
                        // The cast relies on the clicked variant belonging to this avia offer, so
                        // its type matches the offer's kind. The bus and train branches below rely
                        // on the same pairing.
                        sendVariantSelection(
                            variant = offer.withSellableVariant(variant as AviaOfferVariant),
                            item = item,
                            variantItem = variantItem,
                            state = viewState,
                            function = effectHandler
                        )
                    }

                    is BusOffer -> {
                        sendVariantSelection(
                            variant = offer.withSellableVariant(variant as BusOfferVariant),
                            item = item,
                            variantItem = variantItem,
                            state = viewState,
                            function = effectHandler
                        )
                    }

                    is TrainOffer -> {
                        // If the train offer cannot be turned into a sellable one, the click does
                        // nothing at all, not even analytics.
                        offer.asSellable()?.let { sellableOffer ->
                            sendVariantSelection(
                                variant = sellableOffer.withSellableVariant(variant as SellableTrainOfferVariant),
                                item = item,
                                variantItem = variantItem,
                                state = viewState,
                                function = effectHandler
                            )
                        }
                    }
                }
            }
            is UnsellableTransportOfferVariant -> {
                // The item's offer is passed along because the hope screen needs the offer's full
                // list of hope variants, not only the clicked one.
                handleUnsellableOfferVariantClick(item.offer, variant, viewState, effectHandler)
            }
        }
    }

    /**
     * Differs from sendSelectedOffer only in the analytics event. This one also records which
     * variant item was clicked, then it emits the same OfferSelected effect.
     */
    private fun sendVariantSelection(
        variant: TransportOfferWithSellableVariant<*, *>,
        item: FeedTransportOfferItem.V2,
        variantItem: FeedTransportOfferVariantItemV2<*>,
        state: TransportFeedViewState,
        function: (FeedEventEffect) -> Unit,
    ) {
        analytics.sendOnOfferV2VariantClickedEvent(item, variantItem, state)
        handleSellableOfferVariantClick(state, variant, function)
    }

    /**
     * Accepts any item version, unlike the V2-only handlers, but acts only on avia offers. The
     * variant lookup mirrors selectOffer's avia branch, with the options repo first and the
     * offer's own cheapest variant as fallback. isNewUi is taken from the view state's
     * userInforming flag.
     */
    private fun handleOnBookingClickedEvent(
        event: FeedTransportOfferItem,
        viewState: TransportFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        val offer = event.offer as? AviaOffer ?: return
        analytics.sendAviaOfferBookingClickEvent(offer, viewState)
        val variant = aviaOffersOptionsRepo.offersOptions[offer.id]?.offer?.cheapestSellableVariant
            ?: offer.cheapestSellableVariant
        effectHandler.invoke(
            FeedScreenOutput.ShowAviaTariffsBooking(
                offerWithVariant = TransportOfferWithSellableVariant.Avia(
                    offer = offer,
                    offerVariant = variant
                ),
                userInforming = viewState.userInforming
            )
        )
    }

    /**
     * The clicked analytics event is sent once, by selectOffer: on its sellable paths through
     * sendSelectedOffer, and for an unsellable train in handleUnsellableOfferClick.
     */
    private fun handleOnOfferClickedEvent(
        event: FeedTransportOfferItem.V2,
        viewState: TransportFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        selectOffer(event, viewState, effectHandler)
    }

    /**
     * Navigation only, by offer id, with no analytics.
     */
    private fun handleOnMtpOfferClickedEvent(
        event: FeedMtpOfferItem,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        effectHandler.invoke(FeedScreenOutput.OpenMtpDetails(event.offer.id))
    }

    /**
     * Analytics only. The position is the offer's index in the view state's Mtp list, and indexOf
     * gives -1 if the offer is not in it. Nothing is sent when the view state has no Mtp list.
     */
    private fun handleOnMtpOfferCardClickedEvent(
        event: FeedMtpOfferItem,
        viewState: TransportFeedViewState,
    ) {
        val mtpOffers = viewState.mtpOffers ?: return
        analytics.sendMtpOffersInfoCardClickEvent(
            offer = event.offer,
            offerPosition = mtpOffers.indexOf(event.offer),
            feedType = viewState.feedType
        )
    }

    /**
     * Same guard and position rule as the card click, reported under the rating event.
     */
    private fun handleOnMtpOfferRatingClicked(
        event: FeedMtpOfferItem,
        viewState: TransportFeedViewState
    ) {
        val mtpOffers = viewState.mtpOffers ?: return
        analytics.senMtpOffersOfferRatingShowClickEvent(
            offer = event.offer,
            offerPosition = mtpOffers.indexOf(event.offer),
            feedType = viewState.feedType
        )
    }

    /**
     * Same guard and position rule, reported under the buy-button event. No navigation follows the
     * tap.
     */
    private fun handleOnMtpOfferBuyButtonClicked(
        event: FeedMtpOfferItem,
        viewState: TransportFeedViewState,
    ) {
        val mtpOffers = viewState.mtpOffers ?: return
        analytics.sendMtpOffersBuyButtonCardClickEvent(
            offer = event.offer,
            offerPosition = mtpOffers.indexOf(event.offer),
            feedType = viewState.feedType
        )
    }

    /**
     * Loads the stored Mtp offer and opens the first segment not yet bought. For example, with
     * segments [bought, not bought, not bought] it picks the second. When nothing is stored or
     * every segment is bought, it returns without analytics.
     */
    private suspend fun handleOnBuyNextMtpSegmentOfferClicked(
        effectHandler: (FeedEventEffect) -> Unit,
        viewState: TransportFeedViewState
    ) {
        val mtpOffer = mtpOfferRepo.getMtpOffer() ?: return
        val mtpPreviewOffer = mtpOffer.offers.firstOrNull { !it.hasBought } ?: return
        // Unlike selectOffer, the options repo is not consulted here. Avia and sellable train
        // segments take their own cheapest variant, and bus takes none. As an expression, this
        // when compiles only because these three cases cover every type origin can have.
        val segmentOfferWithVariant = when (val offer = mtpPreviewOffer.origin) {
            is AviaOffer -> offer.withSellableVariant(offer.cheapestSellableVariant)
            is BusOffer -> offer.withSellableVariant(null)
            is SellableTrainOffer -> offer.withSellableVariant(offer.cheapestSellableVariant)
        }
        // Analytics is sent after the segment and its variant are resolved, so early returns above
        // leave no event behind.
        analytics.sendMtpBuyNextTicketButtonClickEvent(offer = mtpOffer, viewState = viewState)
        effectHandler.invoke(FeedScreenOutput.MtpSegmentOfferSelected(segmentOfferWithVariant, mtpOffer))
    }

    /**
     * Clears the stored Mtp offer by saving null, and sends no analytics.
     */
    private suspend fun handleOnCloseMtpSegmentOfferClicked() {
        mtpOfferRepo.saveMtpOffer(null)
    }

    /**
     * Sends the close-cross analytics event only while an Mtp offer is stored. The stored offer
     * itself is left unchanged.
     */
    private suspend fun handleOnCrossMtpSegmentOfferClicked(viewState: TransportFeedViewState) {
        val mtpOffer = mtpOfferRepo.getMtpOffer() ?: return
        analytics.sendMtpBuyNextTicketButtonCloseCrossClickEvent(offer = mtpOffer, viewState = viewState)
    }

    /**
     * Same as the cross click, reported under the cancel event.
     */
    private suspend fun handleOnCancelMtpSegmentOfferClicked(viewState: TransportFeedViewState) {
        val mtpOffer = mtpOfferRepo.getMtpOffer() ?: return
        analytics.sendMtpBuyNextTicketButtonCloseCancelClickEvent(offer = mtpOffer, viewState = viewState)
    }

    /**
     * The string from the event is handed to the repo as is.
     */
    private suspend fun handleHasBoughtMtpSegmentOffer(event: String) {
        mtpOfferRepo.buySegmentOffer(event)
    }

    /**
     * Analytics is sent before the AnyTrainOffer and hope-variant checks. The click is therefore
     * recorded even when no hope setup can be opened.
     */
    private fun handleUnsellableOfferClick(
        offerItem: FeedTransportOfferItem.V2,
        offer: TrainOffer<*>,
        effectHandler: (FeedEventEffect) -> Unit,
        viewState: TransportFeedViewState
    ) {
        // Reached only through selectOffer's train branch, so the offer passed in is the same one
        // held by offerItem.
        analytics.sendTransportOfferClickedEvent(offerItem, viewState)

        val anyTrainOffer = offer as? AnyTrainOffer ?: return
        val sellHopeVariants = anyTrainOffer.hopeVariants ?: return
        effectHandler.invoke(
            FeedScreenOutput.OpenTrainTicketsHopeSetup(
                offerVariant = sellHopeVariants.first(),
                offerVariants = sellHopeVariants
            )
        )
    }

    /**
     * Only unsellable train variants that convert to a hope lead anywhere; other variants return
     * silently. The clicked hope becomes the preselected one, while the offer's full hope list
     * goes with it.
     */
    private fun handleUnsellableOfferVariantClick(
        offer: TransportOffer<*, *, *, *>,
        offerVariant: UnsellableTransportOfferVariant,
        viewState: TransportFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        val hopeVariant = offerVariant as? UnsellableTrainOfferVariant ?: return
        val sellHopeVariant = hopeVariant.asHope() ?: return
        val anyTrainOffer = offer as AnyTrainOffer

        analytics.sendTrainHopeVariantClickEvent(
            offer = offer as TrainOffer<*>,
            viewState = viewState,
            offerVariant = sellHopeVariant
        )

        effectHandler.invoke(
            FeedScreenOutput.OpenTrainTicketsHopeSetup(
                offerVariant = sellHopeVariant,
                offerVariants = anyTrainOffer.hopeVariants!!
            )
        )
    }

    /**
     * Every sellable selection in this handler ends here, whatever its analytics. The
     * offer-with-variant is forwarded unchanged, with isNewUi taken from userInforming.
     */
    private fun handleSellableOfferVariantClick(
        viewState: TransportFeedViewState,
        offerWithVariant: TransportOfferWithSellableVariant<*, *>,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        effectHandler.invoke(
            FeedScreenOutput.OfferSelected(
                userInforming = viewState.userInforming,
                offerWithVariant = offerWithVariant
            )
        )
    }

    /**
     * A null variant means the offer is selected without a preselected variant.
     */
    private fun AviaOffer.withSellableVariant(
        cheapestSellableVariant: AviaOfferVariant?
    ): TransportOfferWithSellableVariant.Avia {
        return TransportOfferWithSellableVariant.Avia(
            offer = this,
            offerVariant = cheapestSellableVariant
        )
    }

    /**
     * Same wrapping for bus offers. selectOffer passes null here, while the variant click passes
     * the clicked bus variant.
     */
    private fun BusOffer.withSellableVariant(
        cheapestSellableVariant: BusOfferVariant?
    ): TransportOfferWithSellableVariant.Bus {
        return TransportOfferWithSellableVariant.Bus(
            offer = this,
            offerVariant = cheapestSellableVariant
        )
    }

    /**
     * Defined only for sellable train offers, so a train offer must pass asSellable before it can
     * be wrapped.
     */
    private fun SellableTrainOffer.withSellableVariant(
        cheapestSellableVariant: SellableTrainOfferVariant?
    ): TransportOfferWithSellableVariant.Train {
        return TransportOfferWithSellableVariant.Train(
            offer = this,
            offerVariant = cheapestSellableVariant
        )
    }
}
