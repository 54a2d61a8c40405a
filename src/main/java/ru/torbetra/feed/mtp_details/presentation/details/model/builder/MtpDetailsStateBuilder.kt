/*
 * Assembles the screen state for a multi-part offer. It copies the route endpoints, total duration
 * and transfer count straight from the offer, then builds one segment entry per sub-offer and one
 * transfer entry per transfer info. Options arrive as a map keyed by segment id; each segment
 * takes only its own list and narrows it to the option type of its transport. Avia segments also
 * get info labels from aviaInfoLabelsBuilder, and every transfer gets labels from
 * transferInfoLabelBuilder.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentAviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentBusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption
import ru.torbetra.feed.mtp_details.domain.model.builder.MtpDetailsAviaOfferSegmentInfoLabelsBuilder
import ru.torbetra.feed.mtp_details.domain.model.builder.MtpDetailsTransferInfoLabelBuilder
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsScreenState

class MtpDetailsStateBuilder @Inject constructor(
    private val aviaInfoLabelsBuilder: MtpDetailsAviaOfferSegmentInfoLabelsBuilder,
    private val transferInfoLabelBuilder: MtpDetailsTransferInfoLabelBuilder,
) {

    /**
     * totalTransfersCount is taken from betweenOffersTransfersCount, not from the size of the
     * built transfer list.
     */
    fun build(
        offer: MtpOffer,
        options: Map<String, List<TransportOfferOption<*>>>,
    ): MtpDetailsScreenState = MtpDetailsScreenState(
        mtpOffer = offer,
        departurePoint = offer.departurePoint,
        arrivalPoint = offer.arrivalPoint,
        totalDuration = offer.totalDuration,
        betweenOffersTransfersCount = offer.betweenOffersTransfersCount,
        offerSegments = buildOfferSegments(offer, options),
        transfers = buildTransfers(offer),
    )

    /**
     * Keeps the order of mtpOffer.offers. A segment whose id is not a key in options gets null,
     * which buildSegmentBlock turns into an empty option list.
     */
    private fun buildOfferSegments(
        mtpOffer: MtpOffer,
        options: Map<String, List<TransportOfferOption<*>>>,
    ): List<MtpDetailsScreenState.OfferSegment> = mtpOffer.offers.map { offerSegment ->
        buildSegmentBlock(
            offerSegment,
            options[offerSegment.id],
        )
    }

    /**
     * Returns null when transfersInfo is null. The index i is both the transfer id and the
     * position looked up in transfers, so the two lists are paired by position. When transfers is
     * null, every entry receives a null transfer.
     */
    private fun buildTransfers(
        mtpOffer: MtpOffer,
    ): List<MtpDetailsScreenState.Transfer>? = mtpOffer.transfersInfo?.mapIndexed { i, transferInfo ->
        MtpDetailsScreenState.Transfer.getTransfer(
            id = i,
            mtpTransfer = mtpOffer.transfers?.get(i),
            transferInfo = transferInfo,
            transferLabels = transferInfoLabelBuilder.build(transferInfo),
        )
    }

    /**
     * The when covers the three segment subtypes with no else branch. filterIsInstance drops
     * options of other transport kinds: for example, a bus option stored under an avia segment's
     * id is ignored. Only Avia gets info labels; Bus and Train pass null.
     */
    fun buildSegmentBlock(
        offerSegment: MtpSegmentOffer<*, *, *>,
        options: List<TransportOfferOption<*>>?,
    ): MtpDetailsScreenState.OfferSegment = when (offerSegment) {
        is MtpSegmentAviaOffer -> MtpDetailsScreenState.OfferSegment.Avia(
            offerSegment,
            options?.filterIsInstance<AviaOfferOption>() ?: emptyList(),
            aviaInfoLabelsBuilder.build(offerSegment),
        )

        is MtpSegmentBusOffer -> MtpDetailsScreenState.OfferSegment.Bus(
            offerSegment,
            options?.filterIsInstance<BusOfferOption>() ?: emptyList(),
            null,
        )

        is MtpSegmentTrainOffer -> MtpDetailsScreenState.OfferSegment.Train(
            offerSegment,
            options?.filterIsInstance<TrainOfferOption>() ?: emptyList(),
            null,
        )
    }

}
