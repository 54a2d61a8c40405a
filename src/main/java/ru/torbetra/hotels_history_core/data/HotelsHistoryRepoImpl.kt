/*
 * Loads the history from the hotels service; entries without an id or with unreadable dates
 * (yyyy-MM-dd) are left out.
 */
package ru.torbetra.hotels_history_core.data

import org.threeten.bp.LocalDate
import ru.torbetra.foundation.utils.Either
import ru.torbetra.hotels_history_core.domain.HotelsHistoryRepo
import ru.torbetra.hotels_history_core.domain.model.Hotel

internal class HotelsHistoryRepoImpl(
    private val api: HotelsHistoryApi
) : HotelsHistoryRepo {

    override suspend fun getHotelsHistory(): Either<List<Hotel>, Throwable> =
        try {
            // mapNotNull drops the entries that map rejects. For example, three entries with one
            // missing hotelId give two hotels.
            Either.Left(api.getHistory().mapNotNull(::map))
        } catch (error: Exception) {
            // Any Exception from the request or from parsing is returned as Right, not thrown.
            Either.Right(error)
        }

    private fun map(hotel: ApiHistoryHotel): Hotel? {
        val hotelId = hotel.hotelId ?: return null
        // A missing or unparsable check-in or check-out string drops the entry instead of failing
        // the whole list.
        val checkIn = hotel.checkIn?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: return null
        val checkOut = hotel.checkOut?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: return null
        // A missing name, image URL or legal ID becomes an empty string. Missing adults count as
        // 1, missing children as none, and a missing business-trip flag as false.
        return Hotel(
            name = hotel.name.orEmpty(),
            hotelId = hotelId,
            checkInDate = checkIn,
            checkOutDate = checkOut,
            imageUrl = hotel.imageUrl.orEmpty(),
            guests = Hotel.Guests(hotel.adults ?: 1, hotel.childrenAges.orEmpty()),
            b2BData = Hotel.B2BData(hotel.isBusinessTrip ?: false, hotel.legalId.orEmpty())
        )
    }
}
