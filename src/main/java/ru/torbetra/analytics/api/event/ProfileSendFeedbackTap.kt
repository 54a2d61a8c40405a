/*
 * An action event for the profile send-feedback tap, carrying no parameters.
 */
package ru.torbetra.analytics.api.event

class ProfileSendFeedbackTap : BaseUserWayEvent(
   eventName = "profile_send_feedback_tap",
   eventType = EventType.ACTION,
)
