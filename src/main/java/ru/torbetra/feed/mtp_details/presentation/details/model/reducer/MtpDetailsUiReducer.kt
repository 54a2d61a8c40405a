/*
 * Handles the trip details screen's UI events by turning each one into a state change, a one-off
 * side effect for navigation, or a command for asynchronous work. reduce dispatches on the event's
 * subtype to a private handler and passes the current state only to handlers that must look up a
 * transfer or offer segment by id. When a handler cannot find its target or lacks a required
 * field, it returns without emitting anything, so a stale or unknown id is ignored. Only the
 * warning and transfer expansion toggles change state; every other handler works through
 * sideEffect or command from ReducerDsl.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.reducer

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SellableTrainOffer
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsScreenState
import ru.torbetra.feed.mtp_details.presentation.details.model.reducer.MtpDetailsEvent.Ui
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenConfig
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.elm.ReducerDsl

internal class MtpDetailsUiReducer @Inject constructor() :
    ReducerDsl<Ui, MtpDetailsScreenState, MtpDetailsSideEffect, MtpDetailsCommand>() {

    override fun reduce(state: MtpDetailsScreenState, event: Ui) {
        when (event) {
            is Ui.TopBadgeClick -> reduceTopBadgeClick()
            is Ui.ExpandWarningClick -> reduceExpandWarningClick()
            is Ui.ExpandTransferClick -> reduceExpandTransferClick(
                event = event.id
            )
            is Ui.TransferBadgeClick -> reduceTransferBadgeClick(
                state = state,
                event = event.id
            )
            is Ui.SelectOffer -> reduceSelectOffer(
                state = state,
                event = event.id
            )
            is Ui.OfferSegmentOptionClick -> reduceOfferSegmentOptionClick(
                state = state,
                event = event
            )
            is Ui.RatingsClick -> reduceRatingsClick(
                state = state,
                event = event.id
            )
            is Ui.RouteClick -> reduceRouteClick(
                state = state,
                event = event.id
            )
            is Ui.SegmentBadgeClick -> reduceSegmentBadgeClick(
                state = state,
                event = event.id
            )
            is Ui.ServicesClick -> reduceServicesClick(
                state = state,
                event = event.id
            )
            is Ui.BackClick -> reduceBackClick()
            is Ui.ClickBuyNextTicketButton -> reduceClickBuyNextTicketButton(
                state = state
            )
            is Ui.BuyNextMtpSegmentOffer -> reduceBuyNextMtpSegmentOffer(
                event = event.segmentOfferId
            )
            is Ui.HasBoughtMtpSegmentOffer -> reduceHasBoughtMtpSegmentOffer(
                event = event.segmentOfferId
            )
            is Ui.OnMapOnTransferClick -> reduceOpenMapForTransfer(state, event.id)
        }
    }

    private fun reduceTopBadgeClick() {
        sideEffect {
            MtpDetailsSideEffect.OpenCommonInfo
        }
    }

    /**
     * Flips the flag, so a second click restores the previous value.
     */
    private fun reduceExpandWarningClick() {
        state {
            copy(isExpandedWarning = !isExpandedWarning)
        }
    }

    /**
     * Rebuilds the transfer list and toggles isExpanded on each transfer whose id matches the
     * event; the others are kept as the same instances. A null transfers list becomes an empty
     * list after this click because of orEmpty.
     */
    private fun reduceExpandTransferClick(event: Int) {
        state {
            copy(
                transfers = transfers?.mapTo(
                    immutableListBuilder<MtpDetailsScreenState.Transfer>()
                ) { transfer ->
                    if (transfer.id == event) {
                        transfer.copy(isExpanded = !transfer.isExpanded)
                    } else {
                        transfer
                    }
                }?.build().orEmpty()
            )
        }
    }

    /**
     * Copies the found transfer's labels into a new ArrayList for the badges screen config.
     * Nothing is emitted if the id matches no transfer or its labels are null.
     */
    private fun reduceTransferBadgeClick(state: MtpDetailsScreenState, event: Int) {
        state.findTransferWithIdOrNull(id = event)?.transferLabels?.let { labels ->
            sideEffect {
                MtpDetailsSideEffect.OpenBadgesInfo(
                    config = MtpDetailsInfoBadgesScreenConfig.TransferBadges(
                        value = ArrayList(labels)
                    ),
                )
            }
        }
    }

    /**
     * Opens offer selection for the clicked segment and preselects its cheapest sellable variant.
     */
    private fun reduceSelectOffer(state: MtpDetailsScreenState, event: String) {
        val selectedSegment = state.findOfferSegmentWithIdOrNull(id = event)?.offer
        val origin = selectedSegment?.origin

        if (origin == null) return

        val sellableVariant = origin.cheapestSellableVariant

        // The segment check runs first. A missing mtpOffer also drops the event, because
        // SelectOffer.from needs the whole trip offer as well as the segment.
        val mtpOffer = state.mtpOffer ?: return

        sideEffect {
            MtpDetailsSideEffect.SelectOffer.from(
                mtpOffer = mtpOffer,
                offer = origin,
                variant = sellableVariant,
            )
        }
    }

    /**
     * Unlike the other segment handlers, this passes the found segment itself rather than its
     * offer's origin, together with the option chosen in the event.
     */
    private fun reduceOfferSegmentOptionClick(
        state: MtpDetailsScreenState,
        event: Ui.OfferSegmentOptionClick,
    ) {
        val selectedSegment = state.findOfferSegmentWithIdOrNull(
            id = event.id
        ) ?: return

        command {
            MtpDetailsCommand.SelectOption(
                offerSegment = selectedSegment,
                option = event.option
            )
        }
    }

    private fun reduceRatingsClick(state: MtpDetailsScreenState, event: String) {
        val selectedSegment = state.findOfferSegmentWithIdOrNull(id = event)?.offer?.origin

        if (selectedSegment == null) return

        sideEffect {
            MtpDetailsSideEffect.OpenRatings(offer = selectedSegment)
        }
    }

    /**
     * The route screen opens only for train offers. Any other origin fails the safe cast, becomes
     * null and is dropped.
     */
    private fun reduceRouteClick(state: MtpDetailsScreenState, event: String) {
        val selectedOrigin = state.findOfferSegmentWithIdOrNull(id = event)?.offer?.origin
        val selectedSegment = selectedOrigin as? SellableTrainOffer

        if (selectedSegment == null) return

        sideEffect {
            MtpDetailsSideEffect.OpenTrainRoute(offer = selectedSegment)
        }
    }

    /**
     * Mirrors the transfer badge handler but reads infoLabels from an offer segment and wraps them
     * in the segment badges config.
     */
    private fun reduceSegmentBadgeClick(state: MtpDetailsScreenState, event: String) {
        state.findOfferSegmentWithIdOrNull(id = event)?.infoLabels?.let { labels ->
            sideEffect {
                MtpDetailsSideEffect.OpenBadgesInfo(
                    config = MtpDetailsInfoBadgesScreenConfig.OfferSegmentBadges(
                        value = ArrayList(labels)
                    ),
                )
            }
        }
    }

    /**
     * The services screen opens only when the segment, its offer and the offer's origin are all
     * present.
     */
    private fun reduceServicesClick(state: MtpDetailsScreenState, event: String) {
        state.findOfferSegmentWithIdOrNull(id = event)?.offer?.origin?.let { origin ->
            sideEffect {
                MtpDetailsSideEffect.OpenServicesInfo(offer = origin)
            }
        }
    }

    private fun reduceBackClick() {
        sideEffect {
            MtpDetailsSideEffect.Dismiss
        }
    }

    /**
     * Picks the first segment in list order whose offer is not bought. For example, with segments
     * [bought, not bought, not bought] the second one is chosen. If every segment is bought,
     * nothing happens. After that it follows the same path as reduceSelectOffer.
     */
    private fun reduceClickBuyNextTicketButton(state: MtpDetailsScreenState) {
        // First segment that has not been bought yet
        val segmentToSelect = state.offerSegments.firstOrNull {
            !it.offer.hasBought
        }?.offer?.origin

        if (segmentToSelect == null) return

        val sellableVariant = segmentToSelect.cheapestSellableVariant

        val mtpOffer = state.mtpOffer ?: return

        sideEffect {
            MtpDetailsSideEffect.SelectOffer.from(
                mtpOffer = mtpOffer,
                offer = segmentToSelect,
                variant = sellableVariant,
            )
        }
    }

    /**
     * Leaves marking the segment as bought and moving to the next one to the command handler; the
     * reducer itself does not touch state here.
     */
    private fun reduceBuyNextMtpSegmentOffer(event: String) {
        command {
            MtpDetailsCommand.MarkAsBoughtAndSelectNext(
                segmentOfferId = event
            )
        }
    }

    /**
     * Same as the previous handler but only marks the segment as bought, without selecting a next
     * one.
     */
    private fun reduceHasBoughtMtpSegmentOffer(event: String) {
        command {
            MtpDetailsCommand.MarkAsBought(
                segmentOfferId = event,
            )
        }
    }

    /**
     * The map shows the transfer's two ends: where the incoming segment arrives and where the
     * outgoing segment departs. It opens only when both locations are known, and OpenMap receives
     * the arrival location first.
     */
    private fun reduceOpenMapForTransfer(
        state: MtpDetailsScreenState,
        event: Int
    ) {
        val transfer = state.findTransferWithIdOrNull(event) ?: return
        val arrivalLocation = transfer.arrivalSegment.arrivalPoint.location
        val departureLocation = transfer.departureSegment.departurePoint.location

        if (arrivalLocation != null && departureLocation != null) {
            sideEffect {
                MtpDetailsSideEffect.OpenMap(
                    arrivalLocation,
                    departureLocation
                )
            }
        }
    }
}
