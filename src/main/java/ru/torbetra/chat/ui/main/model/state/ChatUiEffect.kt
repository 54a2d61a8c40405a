/*
 * Sealed set of one-off actions the chat screen asks its UI to carry out, so a when over
 * ChatUiEffect can cover every case without an else branch.
 */
package ru.torbetra.chat.ui.main.model.state

import android.net.Uri
import ru.torbetra.bdui.domain.models.BduiDeepLinkParams
import ru.torbetra.story.solution.StoryDetailsConfig

sealed interface ChatUiEffect {

    data object ShowFileSizeError : ChatUiEffect

    data object ShowFileSelectionError : ChatUiEffect

    @JvmInline
    value class OpenExternalLink(val url: String) : ChatUiEffect

    /**
     * bduiDeepLinkParams defaults to null, so a plain deep link needs only the string.
     */
    data class OpenDeepLink(
        val deepLink: String,
        val bduiDeepLinkParams: BduiDeepLinkParams? = null
    ) : ChatUiEffect

    @JvmInline
    value class ShowStoryDetails(val storyConfig: StoryDetailsConfig) : ChatUiEffect

    data class DownloadFile(val uri: Uri, val name: String) : ChatUiEffect

    data object SmoothScrollToTheEnd: ChatUiEffect

    data object OpenAuth: ChatUiEffect
}
