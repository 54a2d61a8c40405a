/*
 * A date of the search form: id 0 is the departure, 1 the return. A row with only its id (year 0)
 * stands for "no date".
 */
package ru.torbetra.search.data.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DateTravelModel(
    @PrimaryKey val id: Int,
    val day: Int = 0,
    val month: Int = 0,
    val year: Int = 0
)
