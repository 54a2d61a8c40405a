/*
 * Turns a carrier id into a TransportCarrier.Avia.Brand for a fixed set of ids. The brand keeps
 * the caller's carrierName as its name and takes its Value entry from the matched branch. The id
 * is compared with the private constants as an exact string, and any other id yields null, so
 * callers must handle carriers that have no known brand.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier.Avia.Brand.Value

class AviaCarrierBrandMapper @Inject constructor() {

    /**
     * Matching is exact and case-sensitive: an id equal to one of the constants gives the Brand
     * whose value has the matching name, while the same id with spaces around it gives null.
     */
    fun map(carrierId: String, carrierName: String): TransportCarrier.Avia.Brand? = when (carrierId) {
        AVIA_ID_NORDWIND_AIRLINES -> TransportCarrier.Avia.Brand(
            brandName = carrierName,
            value = Value.NORDWIND_AIRLINES,
        )

        AVIA_ID_POBEDA -> TransportCarrier.Avia.Brand(
            brandName = carrierName,
            value = Value.POBEDA,
        )

        AVIA_ID_S7_AIRLINES -> TransportCarrier.Avia.Brand(
            brandName = carrierName,
            value = Value.S7_AIRLINES,
        )

        AVIA_ID_UTAIR -> TransportCarrier.Avia.Brand(
            brandName = carrierName,
            value = Value.UTAIR,
        )

        AVIA_ID_URAL_AIRLINES -> TransportCarrier.Avia.Brand(
            brandName = carrierName,
            value = Value.URAL_AIRLINES,
        )

        AVIA_ID_SMARTAVIA -> TransportCarrier.Avia.Brand(
            brandName = carrierName,
            value = Value.SMARTAVIA,
        )

        AVIA_ID_RUSSIA -> TransportCarrier.Avia.Brand(
            brandName = carrierName,
            value = Value.RUSSIA,
        )

        AVIA_ID_AEROFLOT -> TransportCarrier.Avia.Brand(
            brandName = carrierName,
            value = Value.AEROFLOT,
        )

        else -> null
    }

    /**
     * These ids are private, so only this mapper can use them. A new brand needs both a constant
     * here and a branch in map, or its id falls through to the null case.
     */
    private companion object {

        const val AVIA_ID_AEROFLOT = "1062"

        const val AVIA_ID_RUSSIA = "1097"

        const val AVIA_ID_S7_AIRLINES = "1106"

        const val AVIA_ID_URAL_AIRLINES = "1111"

        const val AVIA_ID_UTAIR = "1116"

        const val AVIA_ID_NORDWIND_AIRLINES = "1202"

        const val AVIA_ID_POBEDA = "2227"

        const val AVIA_ID_SMARTAVIA = "1061"
    }
}
