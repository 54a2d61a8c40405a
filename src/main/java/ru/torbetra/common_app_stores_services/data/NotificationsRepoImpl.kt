/*
 * Implements the notification contract over a DAO. Domain notifications are mapped to entities
 * before insert, and unread chat state is derived from the DAO's unread row counts.
 */
package ru.torbetra.common_app_stores_services.data

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.torbetra.app_stores_services_api.data.db.NotificationsDao
import ru.torbetra.common_app_stores_services.data.mappers.NotificationMapper
import ru.torbetra.common_app_stores_services.domain.Notification

internal class NotificationsRepoImpl @Inject constructor(
    private val dao: NotificationsDao,
    private val mapper: NotificationMapper,
) : NotificationsRepo {

    override suspend fun saveNotification(notification: Notification) {
        dao.insert(mapper.toEntity(notification))
    }

    override suspend fun markChatNotificationsAsRead() {
        dao.markChatNotificationsAsRead()
    }

    override suspend fun checkUnreadChatNotifications(): Boolean {
        return dao.getChatUnreadRowCount() > 0
    }

    override fun observeUnreadChatNotifications(): Flow<Boolean> {
        // Emits true whenever the observed count is positive, so 3 unread rows map to true and 0
        // maps to false.
        return dao.observeChatUnreadRowCount().map { it > 0 }
    }
}
