/*
 * Action event: the user's data were saved on the customer info screen.
 */
package ru.torbetra.analytics.api.event

public class UserDataSaveTap : BaseUserWayEvent(
    eventName = "user_data_save_tap",
    eventType = EventType.ACTION,
)
