/*
 * Room queries over the hotel favourites table; reads return Flows that re-emit whenever the table
 * changes, and writes are suspend calls.
 */
package ru.torbetra.favourite.data.hotel.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.torbetra.favourite.data.hotel.db.entity.HotelFavouriteEntity

/**
 * Shared with the entity's table name so the queries and the table definition cannot drift apart.
 */
internal const val HOTEL_FAVOURITES_TABLE = "hotel_favourites"

@Dao
internal interface HotelFavouritesDao {

    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM $HOTEL_FAVOURITES_TABLE WHERE hotel_id = :hotelId")
    fun get(hotelId: String): Flow<HotelFavouriteEntity?>

    /**
     * Oldest first, since date is the time the row was last written.
     */
    @Query("SELECT * FROM $HOTEL_FAVOURITES_TABLE ORDER BY date ASC")
    fun getAll(): Flow<List<HotelFavouriteEntity>>

    /**
     * REPLACE swaps a row with the same hotel_id for the new one, so re-adding a hotel resets its
     * date.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(favourite: HotelFavouriteEntity)

    /**
     * Deleting an id that is absent changes nothing and does not throw.
     */
    @Query("DELETE FROM $HOTEL_FAVOURITES_TABLE WHERE hotel_id = :hotelId")
    suspend fun delete(hotelId: String)

    /**
     * Counts every row, including ones the repository later filters out.
     */
    @Query("SELECT COUNT(*) FROM $HOTEL_FAVOURITES_TABLE")
    fun getAllCount(): Flow<Int>

}
