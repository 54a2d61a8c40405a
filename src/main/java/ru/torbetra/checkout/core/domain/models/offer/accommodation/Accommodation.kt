/*
 * Holds an immutable snapshot of a lodging offered at checkout, combining shared base models such
 * as geo data, ratings and payment options with its own nested hash, property type and a night
 * count derived from the stay dates.
 */
package ru.torbetra.checkout.core.domain.models.offer.accommodation

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import ru.torbetra.checkout.core.domain.models.base.Badge
import ru.torbetra.checkout.core.domain.models.base.GeoInfo
import ru.torbetra.checkout.core.domain.models.base.Rating
import ru.torbetra.checkout.core.domain.models.offer.Condition
import ru.torbetra.checkout.core.domain.models.payment.AvailablePaymentOptions

data class Accommodation(
    val hash: Hash,
    val type: Type,
    val geoInfo: GeoInfo,
    val address: String,
    val checkInDateTime: ZonedDateTime,
    val checkOutDateTime: ZonedDateTime,
    val starRating: StarRating?,
    val rating: Rating?,
    val images: List<Image>,
    val rateInfo: RateInfo,
    val legalInfo: Condition?,
    val badges: List<Badge>,
    val availablePaymentOptions: AvailablePaymentOptions
) {
    /**
     * The inline class keeps the identifier a distinct type from other String fields like address,
     * while usually compiling down to a plain String.
     */
    @JvmInline
    value class Hash(val value: String)

    enum class Type {
        UNKNOWN,
        APARTMENT,
        HOTEL,
        COTTAGES_AND_HOUSES,
        GUESTHOUSE,
        BED_AND_BREAKFAST,
        MINI_HOTEL,
        VILLAS_AND_BUNGALOWS,
        RESORT,
        HOSTEL,
        BOUTIQUE_AND_DESIGN,
        APARTHOTEL,
        FARM,
        CAMPING,
        SANATORIUM,
        CASTLE
    }

    // Number of calendar days between the check-in and check-out dates
    val nightsCount: Int
        get() {
            val days = ChronoUnit.DAYS
            // Time of day is dropped, and each date is taken in that value's own zone, so a 23:00
            // check-in and a 01:00 check-out the next day still count as one night.
            return days.between(checkInDateTime.toLocalDate(), checkOutDateTime.toLocalDate()).toInt()
        }
}
