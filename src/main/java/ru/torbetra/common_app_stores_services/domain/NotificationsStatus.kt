/*
 * Two counts: all stored notifications and those not yet read.
 */
package ru.torbetra.common_app_stores_services.domain

data class NotificationsStatus(
    val allNotificationsCount: Int,
    val unreadNotificationsCount: Int
)
