/*
 * Supplies drawable resource ids for notification icons; Mindbox notifications use the small one.
 */
package ru.torbetra.app_stores_services_api.delegate

interface PushNotificationIconProvider {
    val smallIconResId: Int
    val largeIconResId: Int
}
