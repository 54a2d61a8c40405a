/*
 * Builds a bus offer variant from a variant DTO by folding its adult fares into one seat count,
 * one service set and one service class. Variants with no bookable seats are dropped by returning
 * null.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.bus

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.VariantDto
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.adultFaresSequence
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.BusOfferVariant
import ru.torbetra.feed.solution.foundation.domain.models.Price

/**
 * Converts variant DTO objects to the domain model [BusOfferVariant].
 */
internal class BusVariantMapper
@Inject
constructor() {
    // Returns null when the variant should not be shown.
    fun map(
        dto: VariantDto<FareDto.Bus, Price.Present.Exact>,
    ): BusOfferVariant? {
        val adultFaresSequence = dto.adultFaresSequence
        // The variant offers as many seats as its scarcest adult fare: seats 3 and 5 give 3. No
        // fares, or a minimum of zero or less, yields null.
        val minSeatsAmount = adultFaresSequence.map { it.seats }.minOrNull()?.takeIf { it > 0 }

        // Services of all adult fares are merged, and the set removes duplicates; the segment id
        // comes from the first adult fare.
        return minSeatsAmount?.let { count ->
            BusOfferVariant(
                id = dto.id,
                price = dto.price,
                offerHash = dto.offerHash,
                seatsCount = count,
                services = adultFaresSequence.flatMap { it.segmentConditions.services }.toSet(),
                serviceClass = adultFaresSequence.buildServiceClass(),
                segmentId = adultFaresSequence.firstOrNull()?.segment?.id,
            )
        }
    }

    /**
     * Returns business class if at least one fare is business class,
     * otherwise economy class if at least one fare has a service class,
     * otherwise null
     */
    private fun Sequence<FareDto.Bus>.buildServiceClass(): SegmentConditions.Bus.ServiceClass? {
        // The filtered sequence is lazy, so count and any below each walk the fares again.
        val fares = filter { it.segmentConditions.serviceClass != null }
        val offerVehicleClass: SegmentConditions.Bus.ServiceClass? = when {
            fares.count() <= 0 -> null

            // Fares with classes ECONOMY, none and BUSINESS give BUSINESS; only ECONOMY fares give
            // ECONOMY.
            fares.any {
                it.segmentConditions.serviceClass == SegmentConditions.Bus.ServiceClass.BUSINESS
            } -> SegmentConditions.Bus.ServiceClass.BUSINESS

            else -> SegmentConditions.Bus.ServiceClass.ECONOMY
        }

        return offerVehicleClass
    }
}
