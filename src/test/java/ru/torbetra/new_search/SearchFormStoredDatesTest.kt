/*
 * Writes travel dates and stations through the repositories from SearchFormCoreSolution and reads
 * them back from the search form database, under a plain Application. For dates, a forward and a
 * return date are stored, and clearing the return date leaves the forward one in place. For
 * stations, a saved from point reads back, and caching the same station twice leaves it in the
 * history only once.
 */
package ru.torbetra.new_search

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import ru.torbetra.new_search.data.local.database.db.SearchFormDatabase
import ru.torbetra.new_search.di.core.SearchFormCoreSolution
import ru.torbetra.new_search.domain.model.GeoPointDirection
import ru.torbetra.new_search.domain.model.NewSearchGeoPoint
import ru.torbetra.new_search.domain.model.TrainId

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchFormStoredDatesTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun station(id: String, name: String) = NewSearchGeoPoint.Train(
        direction = GeoPointDirection.FROM,
        countryName = "Россия",
        trainId = TrainId(id),
        stationNumber = id,
        stationName = name,
        regionName = "",
    )

    @Test
    fun datesAndRecentStationsAreStoredAndReadBack() = runBlocking(Dispatchers.IO) {
        // The first open seeds the fixed rows on a thread of its own; the travel class row is the last.
        SearchFormDatabase.getDatabase(context).travelClassDao().getTravelClass().first { it != null }
        // Built after the wait above, once the seeded rows can be read.
        val core = SearchFormCoreSolution.build(context)

        val dates = core.travelDateRepo
        // Each repo call returns a flow that first() runs, waiting for its value; isReturn chooses
        // between the forward date and the return date.
        dates.insertDate(LocalDate.of(2026, 5, 1), isReturn = false).first()
        dates.insertDate(LocalDate.of(2026, 5, 9), isReturn = true).first()
        val stored = dates.getAllDatesFlow().first()
        assertEquals(LocalDate.of(2026, 5, 1), stored.forwardDate?.date)
        assertEquals(LocalDate.of(2026, 5, 9), stored.backwardDate?.date)
        dates.clearReturnDate().first()
        assertNull(dates.getAllDatesFlow().first().backwardDate)
        assertEquals(LocalDate.of(2026, 5, 1), dates.getAllDatesFlow().first().forwardDate?.date)

        val geo = core.geoPointRepo
        geo.saveGeoPointFromFlow(station("2000000", "Москва Ленинградская")).first()
        assertEquals("Москва Ленинградская", (geo.getGeoPointFromFlow().first() as NewSearchGeoPoint.Train).stationName)
        // A station already in the history is not stored twice.
        geo.saveGeoPointsToCache(listOf(station("2004000", "Санкт-Петербург Главный"))).first()
        geo.saveGeoPointsToCache(listOf(station("2004000", "Санкт-Петербург Главный"))).first()
        val names = geo.getAllGeoPointsFlow().first().filterIsInstance<NewSearchGeoPoint.Train>().map { it.stationName }
        // Rows with empty station names are dropped before comparing; the from point saved above
        // is also in the history and comes first.
        assertEquals(listOf("Москва Ленинградская", "Санкт-Петербург Главный"), names.filter { it.isNotEmpty() })
    }
}
