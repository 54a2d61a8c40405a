/*
 * Records the support chat social choose action, passing the caller's targetPage string unchanged
 * as "target_page".
 */
package ru.torbetra.analytics.api.event

class SupportChatSocialChooseClick(
   targetPage: String,
) : BaseUserWayEvent(
   eventName = "support_chat_social_choose_click",
   eventType = EventType.ACTION,
) {
   init {
      addParametersMapDeprecated(
         params = mapOf(
            "target_page" to targetPage
         )
      )
   }
}
