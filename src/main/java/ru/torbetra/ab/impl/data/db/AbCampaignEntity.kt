/*
 * Stored campaign row; the variants are kept as one JSON string.
 */
package ru.torbetra.ab.impl.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ab_campaigns")
data class AbCampaignEntity(
    @PrimaryKey val id: String,
    val isApplied: Boolean,
    val isForced: Boolean,
    val isValid: Boolean,
    val variants: String,
)
