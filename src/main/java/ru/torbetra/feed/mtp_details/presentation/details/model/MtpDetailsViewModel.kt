/*
 * Connects the ELM store of the MTP details screen to the screen's input/output contract. UI
 * callbacks and incoming screen inputs become throttled events for the store. Every new screen
 * state is turned into a view state by the builder. Side effects from the store are translated
 * into outputs for the host. The store must be started in init before any event is sent.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SellableTransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOfferWithSellableVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTransportOfferVariant
import ru.torbetra.feed.mtp_details.presentation.details.contract.FeedMtpDetailsScreenInput
import ru.torbetra.feed.mtp_details.presentation.details.contract.FeedMtpDetailsScreenOutput
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsViewStateBuilder
import ru.torbetra.feed.mtp_details.presentation.details.model.reducer.MtpDetailsCommand
import ru.torbetra.feed.mtp_details.presentation.details.model.reducer.MtpDetailsEvent
import ru.torbetra.feed.mtp_details.presentation.details.model.reducer.MtpDetailsSideEffect
import ru.torbetra.feed.mtp_details.presentation.details.model.store.MtpDetailsStoreFactory
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.presentation.elm.base.ElmViewModel
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * The base class receives the store factory and a wall-clock time source in milliseconds;
 * inputOutput carries traffic in both directions.
 */
internal class MtpDetailsViewModel @Inject constructor(
    private val inputOutput: SolutionScreenInputOutput<FeedMtpDetailsScreenInput, FeedMtpDetailsScreenOutput>,
    private val viewStateBuilder: MtpDetailsViewStateBuilder,
    dispatchers: DispatchersProvider,
    storeFactory: MtpDetailsStoreFactory
) : ElmViewModel<MtpDetailsEvent, MtpDetailsScreenState, MtpDetailsSideEffect, MtpDetailsCommand, MtpDetailsViewState>(
    storeFactory = storeFactory,
    systemTimeInMillis = System::currentTimeMillis
) {

    init {
        // The state machine is started before the input listener is launched, so inputs read in
        // the loop below reach a running store.
        startStateMachine()

        // The loop runs on the default dispatcher inside viewModelScope, so it is cancelled when
        // the ViewModel is cleared. handleScreenInput therefore runs off the main thread.
        viewModelScope.launch(dispatchers.default) {
            for (input in inputOutput.listenInput()) {
                handleScreenInput(input)
            }
        }
    }

    /**
     * Each screen state is rebuilt in full into a view state; no diffing happens here.
     */
    override fun listenState(screenState: MtpDetailsScreenState) {
        updateViewState(viewStateBuilder.build(screenState))
    }

    override fun listenSideEffect(sideEffect: MtpDetailsSideEffect) {
        // Each handled side effect maps to exactly one output. Effects with no branch fall into
        // the empty else branch and are dropped, so a new effect that should leave the screen
        // needs its own branch here.
        when (sideEffect) {
            is MtpDetailsSideEffect.OpenBadgesInfo -> {
                inputOutput.output(FeedMtpDetailsScreenOutput.OpenInfoBadgesScreen(sideEffect.config))
            }
            is MtpDetailsSideEffect.OpenCommonInfo -> {
                inputOutput.output(FeedMtpDetailsScreenOutput.OpenInfoCommonScreen)
            }
            is MtpDetailsSideEffect.OpenTrainRoute -> {
                inputOutput.output(FeedMtpDetailsScreenOutput.OpenTrainRoute(sideEffect.offer))
            }
            is MtpDetailsSideEffect.OpenServicesInfo -> {
                inputOutput.output(FeedMtpDetailsScreenOutput.OpenServicesInfo(sideEffect.offer))
            }
            is MtpDetailsSideEffect.OpenRatings -> {
                inputOutput.output(FeedMtpDetailsScreenOutput.OpenRatings(sideEffect.offer))
            }
            is MtpDetailsSideEffect.SelectOffer<*, *> -> {
                @Suppress("UNCHECKED_CAST")
                inputOutput.output(
                    FeedMtpDetailsScreenOutput.OfferVariantSelected(
                        mtpOffer = sideEffect.mtpOffer,
                        departureDate = sideEffect.departureDate,
                        departurePoint = sideEffect.departurePoint,
                        arrivalPoint = sideEffect.arrivalPoint,
                        offerWithVariant = sideEffect.offerWithVariant as TransportOfferWithSellableVariant<
                            SellableTransportOffer<*, *, SellableTransportOfferVariant, *>,
                            SellableTransportOfferVariant,
                            >
                    )
                )
            }
            is MtpDetailsSideEffect.Dismiss -> {
                inputOutput.output(FeedMtpDetailsScreenOutput.Dismiss)
            }
            is MtpDetailsSideEffect.OpenMap -> {
                inputOutput.output(
                    FeedMtpDetailsScreenOutput.OpenRouteOnMap(
                        fromLocation = sideEffect.fromLocation, toLocation = sideEffect.toLocation
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Every UI callback goes through sendThrottledEvent rather than a plain send. Offer and
     * segment ids are Strings; transfer ids are Ints.
     */
    fun onOfferSelect(id: String) {
        sendThrottledEvent(MtpDetailsEvent.Ui.SelectOffer(id = id))
    }

    fun onServicesClick(id: String) {
        sendThrottledEvent(MtpDetailsEvent.Ui.ServicesClick(id = id))
    }

    fun onRouteClick(id: String) {
        sendThrottledEvent(MtpDetailsEvent.Ui.RouteClick(id = id))
    }

    fun onRatingsClick(id: String) {
        sendThrottledEvent(MtpDetailsEvent.Ui.RatingsClick(id = id))
    }

    fun onTopInfoBadgeClick() {
        sendThrottledEvent(MtpDetailsEvent.Ui.TopBadgeClick)
    }

    fun onSegmentBadgeClick(id: String) {
        sendThrottledEvent(MtpDetailsEvent.Ui.SegmentBadgeClick(id = id))
    }

    /**
     * The Int id here and in onTransferBadgeClick and onMapClick refers to a transfer, not to an
     * offer.
     */
    fun onExpandTransferClick(id: Int) {
        sendThrottledEvent(MtpDetailsEvent.Ui.ExpandTransferClick(id = id))
    }

    fun onExpandInfoClick() {
        // The event is named ExpandWarningClick, even though the callback is onExpandInfoClick.
        sendThrottledEvent(MtpDetailsEvent.Ui.ExpandWarningClick)
    }

    fun onOfferSegmentOptionClick(id: String, option: TransportOfferOption<*>) {
        sendThrottledEvent(MtpDetailsEvent.Ui.OfferSegmentOptionClick(id = id, option = option))
    }

    fun onTransferBadgeClick(id: Int) {
        sendThrottledEvent(MtpDetailsEvent.Ui.TransferBadgeClick(id = id))
    }

    fun onBackClick() {
        sendThrottledEvent(MtpDetailsEvent.Ui.BackClick)
    }

    fun onBuyNextTicketButtonClick() {
        sendThrottledEvent(MtpDetailsEvent.Ui.ClickBuyNextTicketButton)
    }

    /**
     * A map click on a transfer reaches the store as OnMapOnTransferClick. The store answers with
     * the OpenMap side effect, which listenSideEffect forwards as OpenRouteOnMap.
     */
    fun onMapClick(id: Int){
        sendThrottledEvent(MtpDetailsEvent.Ui.OnMapOnTransferClick(id = id))
    }

    /**
     * Only the two segment-offer inputs become events, and both pass the input's segmentOfferId on
     * as offerId. Any other input is ignored. These events share the same throttled send as user
     * taps.
     */
    private fun handleScreenInput(input: FeedMtpDetailsScreenInput) {
        when (input) {
            is FeedMtpDetailsScreenInput.HasBoughtMtpSegmentOffer -> sendThrottledEvent(
                MtpDetailsEvent.Ui.HasBoughtMtpSegmentOffer(segmentOfferId = input.segmentOfferId)
            )
            is FeedMtpDetailsScreenInput.BuyNextMtpSegmentOffer -> sendThrottledEvent(
                MtpDetailsEvent.Ui.BuyNextMtpSegmentOffer(segmentOfferId = input.segmentOfferId)
            )
            else -> {}
        }
    }
}
