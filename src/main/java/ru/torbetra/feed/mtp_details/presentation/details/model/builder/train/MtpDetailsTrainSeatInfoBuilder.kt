/*
 * Turns a train offer's variants into seat-info rows for the details screen. Each SingleTrain
 * variant becomes one row with its formatted car type and a text of its lower, upper and sedentary
 * seat totals, while MultiTrain variants are skipped. Rows keep the order of the variants, and the
 * whole list becomes null when no row is left.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.train

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage.TrainTrip.Car.SeatType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.train.MtpDetailsTrainCarTypeFormatter
import ru.torbetra.feed.solution.foundation.extensions.collections.takeIfNotEmpty
import ru.torbetra.feed.solution.foundation.presentation.extensions.joinToCompositeText
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class MtpDetailsTrainSeatInfoBuilder @Inject constructor(
    private val carTypeFormatter: MtpDetailsTrainCarTypeFormatter,
) {

    /**
     * Because format drops MultiTrain, an offer with no variants or only MultiTrain variants
     * returns null instead of an empty list.
     */
    fun build(
        offer: MtpSegmentTrainOffer,
    ): ImmutableList<MtpDetailsViewState.Block.OfferSegment.SeatInfo>? = offer.variants
        .mapNotNullTo(immutableListBuilder<MtpDetailsViewState.Block.OfferSegment.SeatInfo>(), ::format)
        .build()
        .takeIfNotEmpty()

    /**
     * The when is an expression with no else branch, so a new SellableTrainOfferVariant subtype
     * will not compile until it is handled here.
     */
    private fun format(variant: SellableTrainOfferVariant): MtpDetailsViewState.Block.OfferSegment.SeatInfo? = when (variant) {
        is TrainOfferVariant.SingleTrain -> formatForSingleTrain(variant)
        // MultiTrain не показываем
        is TrainOfferVariant.MultiTrain -> null
    }

    /**
     * Each total sums seatsCount over every seat-type info in its group, and a group whose total
     * is zero is left out of the text.
     */
    private fun formatForSingleTrain(variant: TrainOfferVariant.SingleTrain): MtpDetailsViewState.Block.OfferSegment.SeatInfo {
        val upperSeatCount = variant.getSeatTypeInfos(SeatType.upperSeats).sumOf { it.seatsCount }
        val lowerSeatCount = variant.getSeatTypeInfos(SeatType.lowerSeats).sumOf { it.seatsCount }
        val sedentarySeatCount = variant.getSeatTypeInfos(SeatType.sedentarySeats).sumOf { it.seatsCount }

        val seatCounts: MutableList<Pair<Int, (Int) -> TextUiModel>> = mutableListOf()
        // The order of the adds sets the display order: lower, then upper, then sedentary. For
        // example, lower 3, upper 0 and sedentary 5 give two parts, the lower text with 3 and the
        // sedentary text with 5, joined by ", ".
        if (lowerSeatCount != 0) seatCounts.add(lowerSeatCount to lowerSeatsFormatter)
        if (upperSeatCount != 0) seatCounts.add(upperSeatCount to upperSeatsFormatter)
        if (sedentarySeatCount != 0) seatCounts.add(sedentarySeatCount to sedentarySeatsFormatter)

        return MtpDetailsViewState.Block.OfferSegment.SeatInfo(
            name = carTypeFormatter.format(carType = variant.carType),
            count = seatCounts.joinToCompositeText(
                separator = seatsDivider,
            ) { (seatCount, formatter) ->
                formatter(seatCount)
            }
        )
    }

    private val seatsDivider = ", "
    private val lowerSeatsFormatter: (Int) -> TextUiModel = { seatCount ->
        TextResource(R.string.fdfn_train_seats_lower, seatCount)
    }
    private val upperSeatsFormatter: (Int) -> TextUiModel = { seatCount ->
        TextResource(R.string.fdfn_train_seats_upper, seatCount)
    }
    /**
     * Sedentary seats use a plural resource that takes the count as both quantity and format
     * argument, so the word form follows the number, while lower and upper seats use plain
     * strings.
     */
    private val sedentarySeatsFormatter: (Int) -> TextUiModel = { seatCount ->
        PluralTextResource(
            R.plurals.fdmd_variant_seats,
            seatCount,
            seatCount,
        )
    }

}
