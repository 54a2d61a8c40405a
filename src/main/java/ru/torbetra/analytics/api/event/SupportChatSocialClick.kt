/*
 * An action event for the support chat social click, with no parameters.
 */
package ru.torbetra.analytics.api.event

class SupportChatSocialClick : BaseUserWayEvent(
   eventName = "support_chat_social_click",
   eventType = EventType.ACTION,
)
