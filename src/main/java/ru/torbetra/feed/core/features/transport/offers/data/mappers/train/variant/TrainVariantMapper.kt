/*
 * Maps the variants of one train offer. Variants of several trains (an offer with changes) become
 * one multi-train variant from the variants on sale; variants of one train become one variant per
 * car type, in the order the car types first appear.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.VariantDto
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.adultFaresSequence
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

internal class TrainVariantMapper @Inject constructor(
    private val multiTrainVariantMapper: MultiTrainVariantMapper,
    private val singleTrainVariantMapper: SingleTrainVariantMapper,
) {

    /**
     * Returns null when nothing can be mapped, never an empty list, since every path ends in
     * toNonEmptyListOrNull or returns null.
     */
    @Suppress("UNCHECKED_CAST")
    fun map(
        variants: NonEmptyList<VariantDto<FareDto.Train, *>>,
        isTransportGone: Boolean,
    ): NonEmptyList<TrainOfferVariant<*>>? {
        // Gathers the distinct train numbers over every fare of every variant. More than one
        // number means the offer spans several trains.
        val trainNumbers = variants.flatMap { variant -> variant.fares.map { it.segment.trainNumber } }.distinct()

        if (trainNumbers.size > 1) {
            // Only variants with an exact price take part, keyed by the train number of their
            // first fare. For example, A (train 1, exact), B (train 2, approximate) and C (train
            // 2, exact) give {1: [A], 2: [C]}.
            val trainNumberToVariants = variants
                .filter { it.price is Price.Present.Exact }
                .map { it as VariantDto<FareDto.Train, Price.Present.Exact> }
                .groupBy { variant -> variant.fares.first().segment.trainNumber }
            // With no exact-priced variant the offer maps to null.
            if (trainNumberToVariants.isEmpty()) return null
            // A null from the multi-train mapper also ends as null, because an empty list has no
            // NonEmptyList form.
            return listOfNotNull(multiTrainVariantMapper.map(trainNumberToVariants)).toNonEmptyListOrNull()
        }

        // An empty set of train numbers means no variant has any fare, so there is nothing to
        // group.
        val trainNumber = trainNumbers.firstOrNull() ?: return null
        // groupBy keeps car types in the order they first appear. Variants with no adult fare, or
        // whose first adult fare has no car type, fall under the null key and are dropped below.
        return variants
            .groupBy { variant -> variant.adultFaresSequence.firstOrNull()?.segmentConditions?.carType }
            .mapNotNull { (carType, carTypeVariants) ->
                carType ?: return@mapNotNull null
                // A car type yields nothing when every one of its groups maps to null, such as
                // only closed groups on a gone train. If every car type yields nothing, the whole
                // result is null.
                singleTrainVariantMapper.map(
                    carType = carType,
                    trainNumber = trainNumber,
                    variants = carTypeVariants.toNonEmptyListOrNull() ?: return@mapNotNull null,
                    isTransportGone = isTransportGone,
                )
            }
            .toNonEmptyListOrNull()
    }
}
