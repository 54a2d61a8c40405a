/*
 * Turns domain events into new screen state, and for one event also a side effect. reduce
 * dispatches on the event type. Full updates rebuild the whole state through the state builder,
 * while a segments update rebuilds only the segments whose offer changed. The state and sideEffect
 * blocks come from ReducerDsl, which gathers them into the update that the parent reducer returns.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.reducer

import javax.inject.Inject
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsScreenState
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsStateBuilder
import ru.torbetra.feed.mtp_details.presentation.details.model.reducer.MtpDetailsEvent.Domain.Init
import ru.torbetra.feed.mtp_details.presentation.details.model.reducer.MtpDetailsEvent.Domain.Update
import ru.torbetra.feed.mtp_details.presentation.details.model.reducer.MtpDetailsEvent.Domain.UpdateAndSelectNext
import ru.torbetra.feed.mtp_details.presentation.details.model.reducer.MtpDetailsEvent.Domain.UpdateOfferSegments
import ru.torbetra.foundation.presentation.elm.ReducerDsl

internal class MtpDetailsDomainReducer @Inject constructor(
    private val stateBuilder: MtpDetailsStateBuilder,
) : ReducerDsl<MtpDetailsEvent.Domain, MtpDetailsScreenState, MtpDetailsSideEffect, MtpDetailsCommand>() {

    override fun reduce(state: MtpDetailsScreenState, event: MtpDetailsEvent.Domain) {
        when (event) {
            is Init -> reduceInit(event)
            is Update -> reduceUpdate(event)
            is UpdateAndSelectNext -> reduceUpdateAndSelectNext(event)
            is UpdateOfferSegments -> reduceOfferSegmentsUpdate(event)
        }
    }

    private fun reduceInit(event: Init) = state {
        stateBuilder.build(event.offer, event.options)
    }

    private fun reduceUpdate(event: Update) = state {
        stateBuilder.build(event.offer, event.options)
    }

    /**
     * The state is rebuilt first, so the side effect below is issued alongside the fresh state.
     */
    private fun reduceUpdateAndSelectNext(event: UpdateAndSelectNext) {
        state {
            stateBuilder.build(event.offer, event.options)
        }
        // Picks the first offer not yet bought. Nothing is emitted if every offer is bought or
        // that offer has no origin, and later unbought offers are not tried.
        event.offer.offers.firstOrNull { offer ->
            !offer.hasBought
        }?.let { offer ->
            offer.origin?.let {
                sideEffect {
                    MtpDetailsSideEffect.SelectOffer.from(
                        event.offer,
                        it,
                        it.cheapestSellableVariant,
                    )
                }
            }
        }
    }

    private fun reduceOfferSegmentsUpdate(event: UpdateOfferSegments) = state {
        // Pairs each current segment with the new offer at the same index, so the new offer list
        // must be at least as long as the segments. Extra new offers are ignored.
        val updateSegments = offerSegments.mapIndexed { index, segment ->
            val updatedOffer = event.offer.offers[index]

            // An unchanged offer keeps its existing segment object. A changed one is rebuilt with
            // the options looked up by that offer's id.
            if (updatedOffer != segment.offer) {
                stateBuilder.buildSegmentBlock(
                    offerSegment = updatedOffer,
                    options = event.options[updatedOffer.id],
                )
            } else {
                segment
            }
        }

        copy(offerSegments = updateSegments)
    }
}
