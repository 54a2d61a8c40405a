/*
 * Room row holding one travel date as separately nullable day, month and year. It is linked by uid
 * to a ProjectModel row and deleted along with it.
 */
package ru.torbetra.new_search.data.local.database.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    foreignKeys =
        arrayOf(
            ForeignKey(
                entity = ProjectModel::class,
                parentColumns = arrayOf("uid"),
                childColumns = arrayOf("uid"),
                onDelete = ForeignKey.CASCADE,
            ),
        ),
)
class DateTravelModel(
    @PrimaryKey val uid: Long,
    val day: Int? = null,
    val month: Int? = null,
    val year: Int? = null,
)
