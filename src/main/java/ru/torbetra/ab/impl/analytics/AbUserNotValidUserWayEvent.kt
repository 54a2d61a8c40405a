/*
 * Special user-way event sent when a campaign is asked for while no campaigns are loaded for the
 * user.
 */
package ru.torbetra.ab.impl.analytics

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType

internal class AbUserNotValidUserWayEvent(abCampaignId: String) : BaseUserWayEvent(
    eventName = "ab_not_valid",
    eventType = EventType.SPECIAL,
) {
    init {
        addParametersMapDeprecated(mapOf("test_name" to abCampaignId))
    }
}
