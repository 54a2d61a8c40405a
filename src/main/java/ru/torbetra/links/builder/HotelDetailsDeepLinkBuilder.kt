/*
 * Contract for building a hotel details deep link from stay dates and guests; success comes back
 * as Left holding the link string, and failure as Right holding the error.
 */
package ru.torbetra.links.builder

import org.threeten.bp.LocalDate
import ru.torbetra.foundation.utils.Either

interface HotelDetailsDeepLinkBuilder {
    @Suppress("LongParameterList")
    fun build(
        hotelId: String,
        checkInDate: LocalDate,
        checkOutDate: LocalDate,
        adultsCount: Int,
        childrenAges: List<Int>?,
        detailsQueryParams: Map<String, String>?,
    ): Either<String, HotelDeepLinkBuildError>
}
