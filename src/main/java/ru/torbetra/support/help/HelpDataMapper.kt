/*
 * Converts the network SupportContentResponse into HelpData. Nullable text fields become empty
 * strings. Each string flag becomes true only when it equals exactly "1". The chat configuration
 * is built separately. Its started source is always SUPPORT, and onboarding is included only when
 * the response enables it and supplies content.
 */
package ru.torbetra.support.help

import javax.inject.Inject
import ru.torbetra.chat.solution.ChatAuthOnboardingConfig
import ru.torbetra.chat.solution.ChatSolutionConfig
import ru.torbetra.chat.solution.ChatSolutionStartedSource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.support.core.SupportContentResponse

@ScreenScope
class HelpDataMapper @Inject constructor() {

    /**
     * Flags compare against "1", so "0", "true" or null all give false. A missing vkChat gives
     * vkRef = "".
     */
    fun map(response: SupportContentResponse) = with(response) {
        HelpData(
            vkRef = vkChat.orEmpty(),
            telegramRef = telegramChat.orEmpty(),
            wtsRef = wtsChat.orEmpty(),
            moscowPhone = moscowPhone.orEmpty(),
            anotherPhone = russiaPhone.orEmpty(),
            emailAddress = androidEmail.orEmpty(),
            isShowFaq = showFaq == "1",
            isShowMessengers = showMessengers == "1",
            isShowEmail = showEmail == "1",
            isShowPhone = showPhones == "1",
            isShowOrders = showOrders == "1",
            isShowChat = showChat == "1",
            chatSolutionConfig = mapChatSolutionConfig(response)
        )
    }

    /**
     * isChatReadOnly follows the same rule of exactly "1". A null onboarding block leaves
     * onboardingConfig null.
     */
    private fun mapChatSolutionConfig(response: SupportContentResponse) = ChatSolutionConfig(
        isReadOnly = response.isChatReadOnly == "1",
        authOnboardingConfig = response.onboarding?.let(::mapChatAuthOnboardingConfig),
        startedSource = ChatSolutionStartedSource.SUPPORT
    )

    /**
     * The result is null whenever enabled is false or content is null. For example, enabled=false
     * with content present still yields null. Otherwise every item's icon and text are copied,
     * keeping their order.
     */
    private fun mapChatAuthOnboardingConfig(onboarding: SupportContentResponse.Onboarding) =
        onboarding.content?.takeIf { onboarding.enabled }?.let { content ->
            ChatAuthOnboardingConfig(
                headerText = content.headerText,
                items = content.items.map { ChatAuthOnboardingConfig.Item(icon = it.icon, text = it.text) }
            )
        }
}
