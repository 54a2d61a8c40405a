/*
 * Turns a variant DTO into an AviaOfferVariant, deriving seats, fare name, baggage and the refund
 * and change flags from the variant's adult fares only. Baggage details are delegated to
 * AviaFareToBaggageMapper.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.avia

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.VariantDto
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.adultFaresSequence
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant
import ru.torbetra.feed.solution.foundation.domain.models.Price

internal class AviaVariantMapper @Inject constructor(
    private val baggageMapper: AviaFareToBaggageMapper,
) {

    fun map(dto: VariantDto<FareDto.Avia, Price.Present.Exact>): AviaOfferVariant? {
        val adultFaresSequence = dto.adultFaresSequence
        // Takes the fewest seats across adult fares, so 4, 2 and 7 give 2. With no adult fares
        // minOfOrNull returns null and the whole variant is dropped.
        val leastAvailableSeats = adultFaresSequence.minOfOrNull { it.seats } ?: return null

        return AviaOfferVariant(
            id = dto.id,
            uuid = dto.uuid,
            price = dto.price,
            offerHash = dto.offerHash,
            seatsCount = leastAvailableSeats,
            fareName = getFareName(adultFaresSequence),
            baggage = baggageMapper.mapLuggage(adultFaresSequence),
            cabinBaggage = baggageMapper.mapCabin(adultFaresSequence),
            isRefundable = adultFaresSequence.all { fare -> fare.segmentConditions.canRefund },
            isChangeable = adultFaresSequence.all { fare -> fare.segmentConditions.canChange },
            bookingInfo = dto.bookingInfo,
            segmentId = adultFaresSequence.firstOrNull()?.segment?.id,
        )
    }

    /**
     * Gives a name only when the adult fares agree on exactly one distinct fareFamily: Basic
     * and Basic give Basic, but Basic and Plus, or no names at all, give an empty string.
     */
    private fun getFareName(adultFares: Sequence<FareDto.Avia>): String {
        return adultFares
            .mapNotNull { fare -> fare.segmentConditions }
            .mapNotNull { it.fareFamily }
            .distinct()
            .singleOrNull() ?: ""
    }
}
