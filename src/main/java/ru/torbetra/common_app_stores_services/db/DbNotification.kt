/*
 * Room row of the notifications table; the columns are those of NotificationEntity.
 */
package ru.torbetra.common_app_stores_services.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.torbetra.app_stores_services_api.domain.Push

@Entity(tableName = "notifications")
internal data class DbNotification(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val messageCenterId: String?,
    val title: String?,
    val text: String,
    val date: Long,
    val isRead: Boolean,
    val deepLink: String?,
    val url: String?,
    val type: Push.Type,
)
