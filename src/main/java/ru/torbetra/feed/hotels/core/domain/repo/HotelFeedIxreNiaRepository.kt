/*
 * What the hotels feed remembers for its feedback request: whether the offers were scrolled far,
 * how often hotel pages were opened, and which hotels.
 */
package ru.torbetra.feed.hotels.core.domain.repo

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId

interface HotelFeedIxreNiaRepository {

    fun isOffersOverScrollCheckedFlow(): Flow<Boolean>

    fun getDetailsPageOpenNumberFlow(): Flow<Int>

    fun getUniqueOpenedHotelsFlow(): Flow<Set<GeoPointId>>

    suspend fun setIsOffersOverScrollChecked()

    suspend fun getDetailsPageOpenNumber(): Int

    suspend fun incDetailsPageOpenNumber()

    suspend fun getUniqueOpenedHotels(): Set<GeoPointId>

    suspend fun addHotelIdOpened(hotelId: GeoPointId)
}
