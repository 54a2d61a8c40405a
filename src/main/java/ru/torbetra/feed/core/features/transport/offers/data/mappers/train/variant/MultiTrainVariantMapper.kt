/*
 * Combines the offer variants of several trains, keyed by train number, into one multi-train
 * variant. Trains whose adult fares add up to zero seats are dropped first, and each remaining
 * train contributes its cheapest variant price and its total adult seats. The combined price is
 * the sum of those cheapest prices, and the seat count is the smallest train total. Services and
 * the gender flag are gathered from the adult fares of every train, including dropped ones.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant

import java.util.UUID

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.VariantDto
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.adultFaresSequence
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.feed.solution.foundation.domain.models.Price

internal class MultiTrainVariantMapper @Inject constructor() {

    public fun map(
        trainNumberToVariants: Map<String, List<VariantDto<FareDto.Train, Price.Present.Exact>>>
    ): TrainOfferVariant.MultiTrain? {
        // Null means every train had zero adult seats, so no combined variant is produced.
        val tripsWithMinPrices = buildMinPriceToSeatCounts(trainNumberToVariants)
            ?: return null

        // Example: train A priced 1000 and 1500 with 3+2 seats, and train B priced 2000 with 4
        // seats, give a price of 3000 and 4 seats.
        val minSeatCount = tripsWithMinPrices.minOf { it.second }
        val minPrice = tripsWithMinPrices.sumOf { it.first }

        val hasGender: Boolean
        val services = mutableSetOf<SegmentConditions.Train.Service>()
        var hasAnyGender = false

        for (trainVariants in trainNumberToVariants.values) {
            for (variant in trainVariants) {
                val adultFares = variant.adultFaresSequence
                for (fare in adultFares) {
                    val segmentConditions = fare.segmentConditions
                    services.addAll(segmentConditions.services)
                    // Once any fare shows a gender seat group, the car scan is skipped for all
                    // later fares.
                    if (!hasAnyGender) {
                        val cars = fare.segment.voyage.cars
                        hasAnyGender = cars.any { car -> car.seatGroups.any { seatGroup -> seatGroup.isGender } }
                    }
                }
            }
        }
        hasGender = hasAnyGender

        // A new random id is made on every call.
        val variantId = UUID.randomUUID().toString()
        // Currency comes from the first variant of the first map entry, and amounts are summed
        // without any conversion.
        val currency = trainNumberToVariants.values.first().first().price.currency

        return TrainOfferVariant.MultiTrain(
            variantId,
            Price.Present.Exact(minPrice, currency),
            services,
            hasGender,
            minSeatCount
        )
    }

    private fun buildMinPriceToSeatCounts(
        trainNumberToVariants: Map<String, List<VariantDto<FareDto.Train, Price.Present.Exact>>>
    ): List<Pair<Double, Int>>? {
        val minPriceToSeatCounts = buildList {
            for ((_, tripVariants) in trainNumberToVariants) {
                // Trains with no adult seats are left out of both the price and the seat minimum.
                val seatCountInVariant = tripVariants.sumSeatCounts() ?: continue
                val minPriceInVariant = tripVariants.minOf { variant -> variant.price.amount }
                add(minPriceInVariant to seatCountInVariant)
            }
        }.ifEmpty { return null }

        return minPriceToSeatCounts
    }

    /**
     * Zero becomes null so that the caller skips the train.
     */
    private fun List<VariantDto<FareDto.Train, Price.Present.Exact>>.sumSeatCounts(): Int? =
        sumOf { variant ->
            variant
                .adultFaresSequence
                .sumOf(FareDto.Train::seats)
        }.takeIf { it != 0 }
}
