/*
 * Keeps hotel feed UX feedback in key-value preferences: whether the offers over-scroll was
 * checked, how many times a details page was opened, and which hotels were opened. Each value is
 * available as a flow for observers and as a one-shot suspend read that takes the first value of
 * that flow. Writes go straight to the preference, so observers see them through the same flows.
 */
package ru.torbetra.feed.hotels.core.data.repo

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import ru.torbetra.feed.hotels.core.domain.repo.HotelFeedIxreNiaRepository
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.foundation.solution.data.preferences.Preference
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource

@Singleton
internal class HotelFeedIxreNiaRepositoryImpl @Inject constructor(
    private val dataSource: PreferencesDataSource
) : HotelFeedIxreNiaRepository {

    /**
     * The flag only ever turns true in this class. Nothing here resets it to its false default.
     */
    private val isOffersOverScrollChecked: Preference<Boolean> by lazy {
        dataSource.booleanPreference("IS_HOTEL_OFFERS_OVER_SCROLL_CHECKED", false)
    }

    private val detailsPageOpenNumber: Preference<Int> by lazy {
        dataSource.intPreference("HOTEL_DETAILS_PAGE_OPEN_NUMBER", 0)
    }

    private val uniqueHotels: Preference<Set<String>> by lazy {
        dataSource.stringSetPreference("UNIQUE_OPENED_HOTELS_NUMBER", setOf())
    }

    /**
     * Reading .flow while the instance is built forces the lazy preferences above, so they are
     * created together with the repository.
     */
    private val isOffersOverScrollCheckedFlow = isOffersOverScrollChecked.flow
    private val detailsPageOpenNumberFlow = detailsPageOpenNumber.flow

    // Stored ids that are not valid geo point ids are skipped
    private val uniqueOpenedHotelsFlow: Flow<Set<GeoPointId>> = uniqueHotels.flow.map { hotels ->
        hotels.mapNotNullTo(LinkedHashSet<GeoPointId>()) { GeoPointId.createOrNull(it) }
    }

    override fun isOffersOverScrollCheckedFlow(): Flow<Boolean> = isOffersOverScrollCheckedFlow

    override fun getDetailsPageOpenNumberFlow(): Flow<Int> = detailsPageOpenNumberFlow

    override fun getUniqueOpenedHotelsFlow(): Flow<Set<GeoPointId>> = uniqueOpenedHotelsFlow

    override suspend fun setIsOffersOverScrollChecked() {
        isOffersOverScrollChecked.set(true)
    }

    override suspend fun getDetailsPageOpenNumber(): Int {
        return detailsPageOpenNumber.flow.first()
    }

    override suspend fun incDetailsPageOpenNumber() {
        // The increment reads the current stored value and writes it back plus one. A value of 4
        // becomes 5, and a counter that was never written goes from the default 0 to 1.
        val curNumber = detailsPageOpenNumber.flow.first()
        detailsPageOpenNumber.set(curNumber + 1)
    }

    override suspend fun getUniqueOpenedHotels(): Set<GeoPointId> {
        return uniqueHotels.flow.first().mapNotNullTo(LinkedHashSet<GeoPointId>()) { GeoPointId.createOrNull(it) }
    }

    override suspend fun addHotelIdOpened(hotelId: GeoPointId) {
        // Adding to a set keeps a hotel that was already opened from being counted twice. Stored
        // strings that GeoPointId.createOrNull rejects are already missing from this set, so the
        // rewrite removes them from storage as well.
        val hotels = getUniqueOpenedHotelsFlow().first() + hotelId
        // LinkedHashSet keeps the order of the set that was read when it is written back as
        // strings.
        uniqueHotels.set(hotels.mapNotNullTo(LinkedHashSet<String>()) { it.value.toString() })
    }
}
