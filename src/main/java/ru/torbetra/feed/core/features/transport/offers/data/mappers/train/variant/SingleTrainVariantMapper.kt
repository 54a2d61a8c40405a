/*
 * Builds the variant of one car type of a single train: variants on sale give a sellable variant;
 * when none can be sold, the closed group of highest priority gives an unsellable one (dropped
 * when the train has already gone, as nobody can wait for its tickets).
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant.group.TrainOfferVariantGroupMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant.group.TrainVariantsGroupedBySaleStatus
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.VariantDto
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage.TrainTrip.Car.CarType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal class SingleTrainVariantMapper @Inject constructor(
    private val groupMapper: TrainOfferVariantGroupMapper,
    private val sellableVariantMapper: SingleTrainSellableVariantMapper,
    private val unsellableVariantMapper: UnsellableTrainVariantMapper,
) {

    fun map(
        carType: CarType,
        trainNumber: String,
        variants: NonEmptyList<VariantDto<FareDto.Train, *>>,
        isTransportGone: Boolean,
    ): TrainOfferVariant<*>? = groupMapper.map(variants).firstNotNullOfOrNull { group ->
        when (group) {
            is TrainVariantsGroupedBySaleStatus.Allowed -> sellableVariantMapper.map(carType, group.variantDtos)
            is TrainVariantsGroupedBySaleStatus.Closed ->
                if (isTransportGone) null else unsellableVariantMapper.map(carType, trainNumber, group)
        }
    }
}
