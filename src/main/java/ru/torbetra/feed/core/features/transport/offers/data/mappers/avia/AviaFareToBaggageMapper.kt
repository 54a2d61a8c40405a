/*
 * Reduces a sequence of avia fares to one AviaBaggage, either for checked luggage or for cabin
 * baggage. Both public methods pass property selectors to the private map. That method keeps only
 * adult fares that carry segment conditions and takes the smallest non-null value of each selector
 * across them. Missing weight or places become 0, while size stays null when no fare gives a
 * parseable one.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.avia

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaBaggage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.foundation.models.PassengerType

internal class AviaFareToBaggageMapper @Inject constructor() {
    fun mapLuggage(fares: Sequence<FareDto.Avia>): AviaBaggage? = map(
        fares = fares,
        getKg = { baggageKg },
        getPlaces = { baggagePlaces },
        getSize = { null },
    )

    fun mapCabin(fares: Sequence<FareDto.Avia>): AviaBaggage? = map(
        fares = fares,
        getKg = { cabinBaggageKg },
        getPlaces = { cabinBaggagePlaces },
        getSize = { cabinBaggageSize },
    )

    private fun map(
        fares: Sequence<FareDto.Avia>,
        getKg: SegmentConditions.Avia.() -> Int?,
        getPlaces: SegmentConditions.Avia.() -> Int?,
        getSize: SegmentConditions.Avia.() -> String?,
    ): AviaBaggage? {
        // Baggage is taken from adult fares only
        val segmentConditions = fares
            .filter { fare -> fare.passengerType == PassengerType.ADULT }
            .mapNotNull(FareDto.Avia::segmentConditions)

        // For two adult fares with 23 and 10 kg, kg is 10. The filtered sequence is lazy, so
        // each of the three minCondition calls walks the fares again.
        return AviaBaggage.create(
            kg = segmentConditions.minCondition(getKg) ?: 0,
            places = segmentConditions.minCondition(getPlaces) ?: 0,
            size = segmentConditions.minCondition { getSize()?.let(AviaBaggage.Size.Companion::createFromString) },
        )
    }

    /**
     * mapNotNull drops conditions whose selector yields null, so one missing value does not blank
     * the result; minOrNull gives null only when nothing is left.
     */
    private inline fun <T : Comparable<T>> Sequence<SegmentConditions.Avia>.minCondition(crossinline condition: SegmentConditions.Avia.() -> T?): T? =
        mapNotNull { it.condition() }.minOrNull()
}
