/*
 * Builds the unsellable variant of one car type from a closed group: the cheapest approximate
 * price if any variant has one, else the first variant with no price.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.VariantDto
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant.group.TrainVariantsGroupedBySaleStatus
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage.TrainTrip.Car.CarType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.price.AbsentOrApproximatePrice
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.foundation.utils.leftOrNull
import ru.torbetra.foundation.utils.rightOrNull

internal class UnsellableTrainVariantMapper @Inject constructor() {

    /**
     * Expects a non-empty closed group whose entries are Either values: Left holds a variant with
     * no price, Right one with an approximate price.
     */
    fun map(
        carType: CarType,
        trainNumber: String,
        group: TrainVariantsGroupedBySaleStatus.Closed,
    ): TrainOfferVariant.SingleTrainUnsellable {
        // Picks the cheapest approximate entry, comparing only the amount, whatever the currency.
        // For example, amounts 3500 and 2900 beside one priceless entry pick the 2900 entry.
        val approximate = group.variantDtos.mapNotNull { it.rightOrNull }.minByOrNull { it.price.amount }
        // When no entry gave an approximate price, the first entry of the group supplies the id
        // and offer hash.
        val variant: VariantDto<FareDto.Train, *> = approximate ?: group.variantDtos.first().let { it.leftOrNull ?: it.rightOrNull!! }
        // The price is Approximate only when an approximate entry was found, otherwise Absent. The
        // group's closed status is passed on unchanged as salesClosed.
        return TrainOfferVariant.SingleTrainUnsellable(
            id = variant.id,
            trainNumber = trainNumber,
            offerHash = variant.offerHash,
            carType = carType,
            priceEither = approximate?.let { AbsentOrApproximatePrice.Approximate(it.price) } ?: AbsentOrApproximatePrice.Absent,
            salesClosed = group.status,
        )
    }
}
