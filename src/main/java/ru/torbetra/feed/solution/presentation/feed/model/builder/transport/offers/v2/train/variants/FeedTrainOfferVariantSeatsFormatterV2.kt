/*
 * Builds the seats text for a sellable train variant. A multi-train variant shows only its
 * seatsCount as a plural seats string. A single-train variant sums its seats by lower, upper and
 * sedentary type, then joins the non-zero groups in that fixed order with a comma divider. Each
 * group's text comes from a formatter lambda in the companion object, which is paired with its
 * count before joining.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.variants

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.presentation.extensions.joinToCompositeText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedTrainOfferVariantSeatsFormatterV2 @Inject constructor() {

    fun format(variant: SellableTrainOfferVariant): TextUiModel {
        return when (variant) {
            is TrainOfferVariant.SingleTrain -> formatForSingleTrain(variant)
            is TrainOfferVariant.MultiTrain -> sedentarySeatsFormatter(variant.seatsCount)
        }
    }

    /**
     * Each total adds the seatsCount of every entry that getSeatTypeInfos returns for that group's
     * seat types. For example, lower entries of 3 and 5 give lowerSeats = 8.
     */
    private fun formatForSingleTrain(variant: TrainOfferVariant.SingleTrain): TextUiModel {
        val upperSeats = variant.getSeatTypeInfos(Voyage.TrainTrip.Car.SeatType.upperSeats)
            .sumOf { it.seatsCount }

        val lowerSeats = variant.getSeatTypeInfos(Voyage.TrainTrip.Car.SeatType.lowerSeats)
            .sumOf { it.seatsCount }

        val sedentarySeats = variant.getSeatTypeInfos(Voyage.TrainTrip.Car.SeatType.sedentarySeats)
            .sumOf { it.seatsCount }

        // Groups with a zero total are dropped. With lower 2, upper 0 and sedentary 4, the list
        // holds (2, lower) and (4, sedentary), and the text reads the lower text, ", ", then the
        // plural seats text.
        return buildList {
            if (lowerSeats != 0) add(lowerSeats to lowerSeatsFormatter)
            if (upperSeats != 0) add(upperSeats to upperSeatsFormatter)
            if (sedentarySeats != 0) add(sedentarySeats to sedentarySeatsFormatter)
        }.joinToCompositeText(SEATS_DIVIDER) {
            // Calls the paired formatter with its own count.
            it.second(it.first)
        }
    }

    private companion object {

        const val SEATS_DIVIDER = ", "

        /**
         * Lower and upper use plain string resources with the count as the format argument.
         * Sedentary uses a plural resource and passes the count twice, so one value both picks the
         * plural form and fills in the number.
         */
        val lowerSeatsFormatter: (Int) -> TextUiModel = { count ->
            TextResource(R.string.fdsn_feed_offer_variant_train_seats_lower, count)
        }

        val upperSeatsFormatter: (Int) -> TextUiModel = { count ->
            TextResource(R.string.fdsn_feed_offer_variant_train_seats_upper, count)
        }

        val sedentarySeatsFormatter: (Int) -> TextUiModel = { count ->
            PluralTextResource(R.plurals.fdsn_feed_offer_variant_seats, count, count)
        }
    }
}
