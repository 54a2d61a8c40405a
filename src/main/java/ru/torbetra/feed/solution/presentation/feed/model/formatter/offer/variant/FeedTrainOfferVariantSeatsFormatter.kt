/*
 * Formats the seat availability of a sellable train variant into text plus an isRegular flag. A
 * single-train variant is split into lower, upper and sedentary totals, and each total is rendered
 * by its own lambda before they are joined. A multi-train variant carries only one total, which is
 * rendered with the sedentary plural lambda.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.variant

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.presentation.extensions.joinToCompositeText
import ru.torbetra.feed.solution.presentation.feed.model.FeedOfferSeatsFormattingResult
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedTrainOfferVariantSeatsFormatter @Inject constructor() {

    fun format(variant: SellableTrainOfferVariant): FeedOfferSeatsFormattingResult = when (variant) {
        is TrainOfferVariant.SingleTrain -> formatForSingleTrain(variant)
        is TrainOfferVariant.MultiTrain -> formatForCombinedVariant(variant.seatsCount)
    }

    /**
     * isFewSeats is true when seatsCount is at most 4, so 3 seats gives true and 10 gives false.
     */
    private fun formatForCombinedVariant(seatsCount: Int): FeedOfferSeatsFormattingResult =
        FeedOfferSeatsFormattingResult(
            seatsText = sedentarySeatsFormatter(seatsCount),
            isFewSeats = seatsCount <= 4,
        )

    private fun formatForSingleTrain(variant: TrainOfferVariant.SingleTrain): FeedOfferSeatsFormattingResult {
        // Each total sums seatsCount over every seat info that matches the given seat-type set.
        val upperSeatsCount = variant.getSeatTypeInfos(Voyage.TrainTrip.Car.SeatType.upperSeats).sumOf { it.seatsCount }
        val lowerSeatsCount = variant.getSeatTypeInfos(Voyage.TrainTrip.Car.SeatType.lowerSeats).sumOf { it.seatsCount }
        val sedentarySeatsCount = variant.getSeatTypeInfos(Voyage.TrainTrip.Car.SeatType.sedentarySeats).sumOf { it.seatsCount }

        // Zero totals are dropped and the order is fixed as lower, then upper, then sedentary. For
        // example, lower 0, upper 5 and sedentary 2 yield the upper text followed by the sedentary
        // text.
        val seats = listOfNotNull(
            lowerSeatsCount.takeIf { it != 0 }?.let { it to lowerSeatsFormatter },
            upperSeatsCount.takeIf { it != 0 }?.let { it to upperSeatsFormatter },
            sedentarySeatsCount.takeIf { it != 0 }?.let { it to sedentarySeatsFormatter },
        )

        // isFewSeats is true when any kept group has 4 or fewer seats. If every total was zero, the
        // list is empty and any gives false.
        return FeedOfferSeatsFormattingResult(
            seatsText = seats.joinToCompositeText(SEATS_DIVIDER) { (count, formatter) -> formatter(count) },
            // Flagged when any seat group is running low
            isFewSeats = seats.any { it.first <= 4 }
        )
    }

    private companion object {

        private const val SEATS_DIVIDER = ", "

        /**
         * The lower and upper lambdas pass the count as a string argument. The sedentary lambda
         * uses a plural resource and passes count both as the quantity and as the argument.
         */
        private val lowerSeatsFormatter: (Int) -> TextUiModel = { count: Int ->
            TextResource(R.string.fdsn_feed_offer_variant_train_seats_lower, count)
        }
        private val upperSeatsFormatter: (Int) -> TextUiModel = { count: Int ->
            TextResource(R.string.fdsn_feed_offer_variant_train_seats_upper, count)
        }
        private val sedentarySeatsFormatter: (Int) -> TextUiModel = { count: Int ->
            PluralTextResource(R.plurals.fdsn_feed_offer_variant_seats, count, count)
        }
    }
}
