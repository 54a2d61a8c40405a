/*
 * Fixed integer codes for funnel event types, kept in one object.
 */
package ru.torbetra.analytics.impl.db

object DBFunnelEventType {
    const val MINDBOX = 0
    const val MINDBOX_API = 1
    const val APPSFLYER = 2
    const val COMMON_ID = 4
}
