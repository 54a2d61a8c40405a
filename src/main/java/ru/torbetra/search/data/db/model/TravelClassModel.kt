/*
 * The service class chosen on the search form (one row, id 1), as the class's ordinal.
 */
package ru.torbetra.search.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TravelClassModel(
    @PrimaryKey val id: Long,
    @ColumnInfo(name = "travel_class") val type: Int
)
