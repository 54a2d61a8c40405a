/*
 * Tracks how far the user has engaged with the hotel feed and emits a signal when enough
 * engagement has built up. Callers report scrolling and details-page opens through the suspend
 * methods, which write capped counters to the repository. The repository's flows then feed the
 * combined condition that drives showIxreNiaFlow.
 */
package ru.torbetra.feed.hotels.core.domain.interactor

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

import ru.torbetra.feed.hotels.core.domain.repo.HotelFeedIxreNiaRepository
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId

@Singleton
class HotelIxreNiaInteractor @Inject constructor(
    private val ixreNiaRepo: HotelFeedIxreNiaRepository,
) {

    /**
     * Counts the unique opened hotels rather than using the ids themselves, so an unchanged count
     * does not re-trigger the combine.
     */
    private val minHotelsOpensFlow: Flow<Int> = ixreNiaRepo.getUniqueOpenedHotelsFlow().map { it.size }.distinctUntilChanged()
    private val minHotelPageOpensCheckedFlow: Flow<Int> = ixreNiaRepo.getDetailsPageOpenNumberFlow().distinctUntilChanged()

    // Emits once the offers were over-scrolled, at least 2 unique hotels and 3 detail pages were opened
    val showIxreNiaFlow: Flow<Unit> = combine(
        ixreNiaRepo.isOffersOverScrollCheckedFlow().distinctUntilChanged(),
        minHotelsOpensFlow,
        minHotelPageOpensCheckedFlow
    ) { isOffersOverScrollChecked, minHotelsOpens, minPageOpens ->
        isOffersOverScrollChecked && minHotelsOpens >= 2 && minPageOpens >= 3
    }.distinctUntilChanged().filter { it == true }.map {}

    suspend fun onScrollLastItemBecomeVisible(lastVisibleItemIndex: Int) {
        // The offers count as over-scrolled once the last visible index reaches 15, which is the
        // sixteenth item.
        if (lastVisibleItemIndex >= 15) ixreNiaRepo.setIsOffersOverScrollChecked()
    }

    suspend fun onHotelDetailsOpened(hotelId: GeoPointId) {
        // Stored data stops growing at the thresholds. Hotel ids stop being added after two, and
        // the page counter stops at three. For example, on a fourth open the counter is already 3
        // and the method returns early.
        if (ixreNiaRepo.getUniqueOpenedHotels().size < 2) ixreNiaRepo.addHotelIdOpened(hotelId)
        if (ixreNiaRepo.getDetailsPageOpenNumber() >= 3) return
        ixreNiaRepo.incDetailsPageOpenNumber()
    }
}
