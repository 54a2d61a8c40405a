/*
 * Opens FavouritesDatabase on the Robolectric application and wraps its hotel DAO and a
 * HotelFavouriteMapper in HotelFavouritesRepositoryImpl. The test adds two hotels, reads the
 * favourite flag, the list and the count through each flow's first emission, removes one hotel,
 * and reads them again.
 */
package ru.torbetra.favourite

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.torbetra.favourite.data.hotel.db.FavouritesDatabase
import ru.torbetra.favourite.data.hotel.mapper.HotelFavouriteMapper
import ru.torbetra.favourite.data.hotel.repo.HotelFavouritesRepositoryImpl
import ru.torbetra.favourite.domain.hotel.model.HotelFavourite
import ru.torbetra.foundation.models.nonEmpty

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HotelFavouritesRepositoryTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own database
     * object.
     */
    private val database = FavouritesDatabase.build(RuntimeEnvironment.getApplication())
    private val repository = HotelFavouritesRepositoryImpl(database.hotelFavouritesDao(), HotelFavouriteMapper())

    /**
     * The location id is the hotel id prefixed with "loc-", so hotel("2") always builds an equal
     * model.
     */
    private fun hotel(id: String) = HotelFavourite(id.nonEmpty, "loc-$id".nonEmpty, "Hotel $id", "Kazan", null)

    @Test
    fun addedHotelsAreListedOldestFirstAndRemovedOnesDisappear() = runBlocking {
        repository.addToFavourite(hotel("1"))
        // The pause keeps the two adds apart in time for the oldest-first order checked below.
        Thread.sleep(5)
        repository.addToFavourite(hotel("2"))

        assertTrue(repository.isFavouriteHotel("1".nonEmpty).first())
        // first() takes the flow's current emission and then stops collecting.
        assertEquals(listOf("1", "2"), repository.getAllFavourites().first().map { it.hotelId.value })

        repository.removeFromFavourite("1".nonEmpty)

        assertFalse(repository.isFavouriteHotel("1".nonEmpty).first())
        // Equality with a freshly built hotel("2") means that storing and mapping back kept every
        // field, the trailing null included.
        assertEquals(listOf(hotel("2")), repository.getAllFavourites().first())
        assertEquals(1, repository.allFavouritesCount().first())
        database.close()
    }
}
