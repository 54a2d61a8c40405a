/*
 * Notification record built from a Push by the mapper and stored by PushInteractorImpl. The id and
 * title have defaults, and messageCenterId may be null.
 */
package ru.torbetra.common_app_stores_services.domain

import ru.torbetra.app_stores_services_api.domain.Push

data class Notification(
    val id: Int = 0,
    val messageCenterId: String?,
    val title: String = "",
    val text: String,
    val timeInMillis: Long,
    val action: Action,
    val type: Push.Type,
)
