/*
 * Integer codes for notification categories, using distinct values from zero to four.
 */
package ru.torbetra.app_stores_services_api.data.db

object DBNotificationType {
    const val CHAT_ID = 0
    const val MARKETING_ID = 1
    const val TRANSACTION_ID = 2
    const val INFO_ID = 3
    const val DEFAULT_ID = 4
}
