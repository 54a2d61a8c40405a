/*
 * One passenger of the search form, by age.
 */
package ru.torbetra.search.data.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PassengerModel(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val age: Int
)
