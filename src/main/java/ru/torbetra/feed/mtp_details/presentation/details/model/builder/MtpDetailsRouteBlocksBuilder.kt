/*
 * Turns the screen state's ordered route segments and optional transfers into the flat list of
 * blocks that the details screen renders. Each segment is dispatched by its transport type to the
 * avia, bus or train builder. Every builder receives the first segment as the reference for date
 * highlighting, plus a flag marking the last segment. Transfer blocks are interleaved by index
 * between consecutive segments.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsScreenState
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.avia.MtpDetailsAviaSegmentBuilder
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.bus.MtpDetailsBusSegmentBuilder
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.train.MtpDetailsTrainSegmentBuilder
import ru.torbetra.foundation.ext.collection.buildImmutableList
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class MtpDetailsRouteBlocksBuilder @Inject constructor(
    private val aviaSegmentBuilder: MtpDetailsAviaSegmentBuilder,
    private val busSegmentBuilder: MtpDetailsBusSegmentBuilder,
    private val trainSegmentBuilder: MtpDetailsTrainSegmentBuilder,
    private val transferBuilder: MtpDetailsTransferBuilder,
) {

    fun build(
        offerSegments: List<MtpDetailsScreenState.OfferSegment>,
        transfers: List<MtpDetailsScreenState.Transfer>?,
    ): ImmutableList<MtpDetailsViewState.Block> {
        // An empty segment list returns an empty list immediately. Any transfers are ignored in
        // that case, since there is no reference departure for the dates.
        val sourceOfferSegment = offerSegments.firstOrNull() ?: return persistentListOf()

        return buildImmutableList {
            offerSegments.forEachIndexed { index, offerSegment ->
                val isLastSegment = index == offerSegments.lastIndex

                add(
                    buildOfferSegment(
                        sourceSegment = sourceOfferSegment,
                        offerSegment = offerSegment,
                        isLastOfferSegment = isLastSegment,
                    ),
                )

                // The transfer at the same index goes between this segment and the next one
                if (!isLastSegment && transfers != null) {
                    // Example: three segments and two transfers give S0, T0, S1, T1, S2. A null or
                    // short transfers list simply leaves segments next to each other. Transfers at
                    // indices past lastIndex - 1 are never used.
                    transfers.getOrNull(index)?.let { transfer -> add(transferBuilder.build(transfer)) }
                }
            }
        }
    }

    private fun buildOfferSegment(
        sourceSegment: MtpDetailsScreenState.OfferSegment,
        offerSegment: MtpDetailsScreenState.OfferSegment,
        isLastOfferSegment: Boolean,
    ): MtpDetailsViewState.Block.OfferSegment {
        // The when has no else branch, so a new OfferSegment subtype will not compile until it
        // gets a branch here. Only the avia builder is handed the segment's options explicitly.
        return when (offerSegment) {
            is MtpDetailsScreenState.OfferSegment.Avia -> aviaSegmentBuilder.build(
                sourceSegment = sourceSegment,
                offerSegment = offerSegment,
                options = offerSegment.options,
                isLastOfferSegment = isLastOfferSegment,
            )

            is MtpDetailsScreenState.OfferSegment.Bus -> busSegmentBuilder.build(
                sourceSegment = sourceSegment,
                offerSegment = offerSegment,
                isLastOfferSegment = isLastOfferSegment,
            )

            is MtpDetailsScreenState.OfferSegment.Train -> trainSegmentBuilder.build(
                sourceSegment = sourceSegment,
                offerSegment = offerSegment,
                isLastOfferSegment = isLastOfferSegment,
            )
        }
    }
}
