/*
 * Room row for one passenger. The id is generated on insert, so a value of 0 marks a row that has
 * not been saved.
 */
package ru.torbetra.new_search.data.local.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class PassengerModel(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val age: Int? = null,
    val type: String? = null,
)
