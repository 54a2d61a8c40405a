/*
 * Results the help screen emits: FAQ or email for a product, a call to a given number, or opening
 * chat with a config.
 */
package ru.torbetra.support.help

import ru.torbetra.chat.solution.ChatSolutionConfig
import ru.torbetra.support.core.SupportProductType

sealed interface HelpScreenOutput {

    @JvmInline
    value class NavigateToFaq(val productType: SupportProductType) : HelpScreenOutput

    @JvmInline
    value class NavigateToEmail(val productType: SupportProductType) : HelpScreenOutput

    @JvmInline
    value class CallToPhone(val phone: String) : HelpScreenOutput

    data class NavigateToChat(val chatConfig: ChatSolutionConfig) : HelpScreenOutput
}
