/*
 * Converts a non-empty list of priced train variants for one car type into a single-train domain
 * variant. Seat groups come only from the first variant's adult fares, limited to the requested
 * car type and to groups with seats left. For each group, the cheapest variant whose adult fares
 * carry that seat type supplies the ids, hash and price, and services are merged from that
 * variant's matching fares. Groups with no such variant are dropped, and if none remain the whole
 * result is null.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.VariantDto
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.adultFaresSequence
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions.Train.Service
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage.TrainTrip.Car
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage.TrainTrip.Car.CarType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage.TrainTrip.Car.SeatType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage.TrainTrip.Car.SeatsGroup
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant as DomainVariant
import ru.torbetra.feed.solution.foundation.domain.models.Price.Present.Exact
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

private typealias TrainVariant = VariantDto<FareDto.Train, Exact>

internal class SingleTrainSellableVariantMapper @Inject constructor() {

    fun map(
        carType: CarType,
        variants: NonEmptyList<TrainVariant>
    ): DomainVariant.SingleTrain? {
        // Returns null rather than a variant with no seat groups, so callers must handle a car
        // type with nothing sellable.
        return buildSeatGroupInfos(
            carType,
            getAvailableSeatGroups(carType, variants),
            variants
        )?.let { DomainVariant.SingleTrain(carType = carType, seatGroupInfos = it) }
    }

    private fun buildSeatGroupInfos(
        carType: CarType,
        seatGroups: Sequence<SeatsGroup>,
        variants: NonEmptyList<TrainVariant>
    ): NonEmptyList<DomainVariant.SingleTrain.SeatGroupInfo>? {
        // Built once and shared by every group lookup; each entry's seat-type sequence is lazy, so
        // it is re-read on every lookup.
        val variantsToSeatTypes = variants.associateWithSeatTypes()
        return seatGroups.mapNotNull { group ->
            variantsToSeatTypes.getCheapestVariant(seatType = group.seatType)?.let { variant ->
                DomainVariant.SingleTrain.SeatGroupInfo(
                    seatType = group.seatType,
                    variantId = variant.id,
                    segmentId = variant.segmentId,
                    offerHash = variant.offerHash,
                    price = variant.price,
                    seatsCount = group.seatsCount,
                    isGender = group.isGender,
                    services = variant.getSeatTypeServices(carType, group.seatType),
                )
            }
        }.toNonEmptyListOrNull()
    }

    private fun getAvailableSeatGroups(
        carType: CarType,
        variants: NonEmptyList<TrainVariant>
    ): Sequence<SeatsGroup> {
        // The distinctBy steps stop the same car being counted twice. For example, two adult fares
        // on one segment yield one voyage, so its seat groups appear once, not twice.
        return variants.first()
            .adultFaresSequence
            .map(FareDto.Train::segment)
            .distinctBy(Segment.Train::id)
            .map(Segment.Train::voyage)
            .distinctBy(Voyage.TrainTrip::number)
            .flatMap(Voyage.TrainTrip::cars)
            .filter { it.carType == carType }
            .flatMap(Car::seatGroups)
            .filter { it.seatsCount > 0 }
    }

    private fun NonEmptyList<TrainVariant>.associateWithSeatTypes(): Sequence<Map.Entry<VariantDto<FareDto.Train, Exact>, Sequence<SeatType>>> {
        return associateWith<VariantDto<FareDto.Train, Exact>, Sequence<SeatType>> { variant ->
            variant.adultFaresSequence.map<FareDto.Train, SeatType> { it.segmentConditions.seatType }
        }.asSequence()
    }

    // Among equally cheap variants, minByOrNull keeps the first, which follows the input list
    // order because associateWith keeps insertion order. For example, variants priced 1500 and
    // 1200 that both offer the seat type resolve to the 1200 one.
    private fun Sequence<Map.Entry<VariantDto<FareDto.Train, Exact>, Sequence<SeatType>>>.getCheapestVariant(
        seatType: SeatType
    ): VariantDto<FareDto.Train, Exact>? = filter { it.value.contains(seatType) }.minByOrNull { it.key.price.amount }?.key

    // Unites the services of every adult fare of this variant whose car and seat type both match.
    // The result is an empty set when no fare matches.
    private fun VariantDto<FareDto.Train, Exact>.getSeatTypeServices(
        carType: CarType,
        seatType: SeatType
    ): Set<Service> {
        return adultFaresSequence
            .map(FareDto.Train::segmentConditions)
            .filter { it.carType == carType }
            .filter { it.seatType == seatType }
            .fold(mutableSetOf<Service>()) { result, trainConditions -> result.apply { addAll(trainConditions.services) } }
    }
}
