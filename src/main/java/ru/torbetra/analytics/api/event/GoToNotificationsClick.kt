/*
 * Reports that the user went to notifications as an ACTION event. It attaches push permission,
 * unread count and block name as raw values through the deprecated map-based parameter API.
 */
package ru.torbetra.analytics.api.event

class GoToNotificationsClick(
    pushesAllowed: Boolean,
    unreadNotificationsCount: Int,
    block: String
) : BaseUserWayEvent(
    eventName = EventName,
    eventType = EventType.ACTION
) {

    private companion object {

        const val EventName = "go_to_notifications_click"

        const val PushesAllowed = "pushes_allowed"

        const val UnreadNotificationsCount = "unread_notification_count"

        const val Block = "block"
    }

    init {
        // All three parameters are always sent, whatever their values.
        addParametersMapDeprecated(
            mapOf(
                PushesAllowed to pushesAllowed,
                UnreadNotificationsCount to unreadNotificationsCount,
                Block to block
            )
        )
    }
}
