/*
 * An action event for the support chat social click, with no parameters.
 */
package ru.torbetra.analytics.api.event

class SupportChatSocialClick : BaseUserWayEvent(
   evName = "support_chat_social_click",
   evType = EventType.ACTION,
)
