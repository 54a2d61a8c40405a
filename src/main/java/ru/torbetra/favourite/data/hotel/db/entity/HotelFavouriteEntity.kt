/*
 * Row shape of the hotel favourites table, one row per hotel.
 */
package ru.torbetra.favourite.data.hotel.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.torbetra.favourite.data.hotel.db.dao.HOTEL_FAVOURITES_TABLE

@Entity(tableName = HOTEL_FAVOURITES_TABLE)
internal class HotelFavouriteEntity(
    @PrimaryKey @ColumnInfo(name = "hotel_id") val hotelId: String,
    @ColumnInfo(name = "location_id") val locationId: String,
    @ColumnInfo(name = "hotel_name") val hotelName: String,
    @ColumnInfo(name = "locality_name") val localityName: String,
    @ColumnInfo(name = "image_url") val imageUrl: String?,
    @ColumnInfo(name = "date") val date: Long
)
