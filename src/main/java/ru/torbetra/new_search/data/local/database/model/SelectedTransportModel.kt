/*
 * Room row marking one transport type as selected for a ProjectModel uid. The composite key (uid,
 * type) allows each type at most once per parent, and rows are removed by cascade.
 */
package ru.torbetra.new_search.data.local.database.model

import androidx.room.Entity
import androidx.room.ForeignKey

@Entity(
    primaryKeys = ["uid", "type"],
    foreignKeys = [
        ForeignKey(
            entity = ProjectModel::class,
            parentColumns = ["uid"],
            childColumns = ["uid"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
)
class SelectedTransportModel(
    val uid: Long,
    val type: Int,
)
