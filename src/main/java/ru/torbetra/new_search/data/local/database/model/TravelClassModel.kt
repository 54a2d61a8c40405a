/*
 * Room row in the TravelClassModel table holding an integer class type. Its id is both the primary key and
 * the foreign key to ProjectModel.uid, so each parent has at most one row, deleted by cascade.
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
                childColumns = arrayOf("id"),
                onDelete = ForeignKey.CASCADE,
            ),
        ),
)
class TravelClassModel(@PrimaryKey val id: Long, val type: Int)
