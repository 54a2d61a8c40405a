/*
 * An action event for the profile send-feedback tap, carrying no parameters.
 */
package ru.torbetra.analytics.api.event

class ProfileSendFeedbackTap : BaseUserWayEvent(
   evName = "profile_send_feedback_tap",
   evType = EventType.ACTION,
)
