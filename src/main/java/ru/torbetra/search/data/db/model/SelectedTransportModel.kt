/*
 * The transport chosen on the search form (one row, uid 0), as ProductType's id.
 */
package ru.torbetra.search.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SelectedTransportModel(
    @PrimaryKey val uid: Long,
    @ColumnInfo(name = "type_id") val type: Int
)
