/*
 * Holds the state of a trip-details screen: the whole offer, its endpoints and total duration, the
 * per-leg offer segments with their options and badges, and the transfers between legs. Two
 * lookups find a segment by its offer id or a transfer by its numeric id, and return null when
 * nothing matches. Transfers can only be built through the companion factory, which merges the
 * required transfer timing with optional distance and mode data.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model

import org.threeten.bp.Duration
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentAviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentBusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpTransfer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpTransferInfo
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportationMode
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption
import ru.torbetra.feed.mtp_details.domain.model.OfferSegmentBadge
import ru.torbetra.feed.mtp_details.domain.model.TransferInfoLabel
import ru.torbetra.feed.solution.foundation.domain.models.Distance
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * Every field has a default, so an empty state needs no arguments. offerSegments defaults to an
 * empty list but transfers defaults to null, so "no transfers list" and "empty transfers list"
 * stay distinct.
 */
data class MtpDetailsScreenState(
    val mtpOffer: MtpOffer? = null,
    val departurePoint: Point? = null,
    val arrivalPoint: Point? = null,
    val totalDuration: Duration? = null,
    val betweenOffersTransfersCount: Int? = null,
    val isExpandedWarning: Boolean = false,
    val offerSegments: List<OfferSegment> = emptyList(),
    val transfers: List<Transfer>? = null
) {

    /**
     * Returns the first segment whose offer id matches, so if two segments share an id, the later
     * one is never found here.
     */
    fun findOfferSegmentWithIdOrNull(id: String) = offerSegments.firstOrNull { it.offer.id == id }

    /**
     * Yields null both when transfers is null and when no transfer has the given id.
     */
    fun findTransferWithIdOrNull(id: Int) = transfers?.firstOrNull { it.id == id }

    /**
     * The private constructor forces callers through getTransfer, so every Transfer starts with
     * isExpanded set to true.
     */
    data class Transfer private constructor(
        val id: Int,
        val duration: Duration?,
        val arrivalSegment: Segment<*, *, *, *, *>,
        val departureSegment: Segment<*, *, *, *, *>,
        val distance: Distance?,
        val transportationMode: TransportationMode?,
        val travelTime: Duration?,
        val transferLabels: NonEmptyList<TransferInfoLabel>?,
        val isExpanded: Boolean
    ) {

        companion object {
            /**
             * Duration and both segments always come from transferInfo. Distance, transportation
             * mode and travel time all become null when mtpTransfer is null.
             */
            fun getTransfer(
                id: Int,
                mtpTransfer: MtpTransfer?,
                transferInfo: MtpTransferInfo,
                transferLabels: NonEmptyList<TransferInfoLabel>?
            ) = Transfer(
                id = id,
                duration = transferInfo.duration,
                arrivalSegment = transferInfo.arrivalSegment,
                departureSegment = transferInfo.departureSegment,
                distance = mtpTransfer?.distance,
                transportationMode = mtpTransfer?.transportationMode,
                travelTime = mtpTransfer?.travelTime,
                transferLabels = transferLabels,
                isExpanded = true
            )
        }
    }

    /**
     * Each variant narrows offer, options and badges to a single transport type, so, for example,
     * a Train segment cannot hold avia options or bus badges.
     */
    sealed interface OfferSegment {

        val offer: MtpSegmentOffer<*, *, *>

        val options: List<TransportOfferOption<*>>

        /**
         * Null stands for "no badges", because a NonEmptyList cannot be empty.
         */
        val infoLabels: NonEmptyList<OfferSegmentBadge>?

        data class Avia(
            override val offer: MtpSegmentAviaOffer,
            override val options: List<AviaOfferOption>,
            override val infoLabels: NonEmptyList<OfferSegmentBadge.Avia>?,
        ) : OfferSegment

        data class Train(
            override val offer: MtpSegmentTrainOffer,
            override val options: List<TrainOfferOption>,
            override val infoLabels: NonEmptyList<OfferSegmentBadge.Train>?
        ) : OfferSegment

        data class Bus(
            override val offer: MtpSegmentBusOffer,
            override val options: List<BusOfferOption>,
            override val infoLabels: NonEmptyList<OfferSegmentBadge.Bus>?
        ) : OfferSegment
    }
}
