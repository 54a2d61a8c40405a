/*
 * Events the chat screen sends outward: close, taps on a message caution, a review or an image,
 * and a request to start auth onboarding with its content model.
 */
package ru.torbetra.chat.ui.main

import android.net.Uri
import kotlin.jvm.JvmInline
import ru.torbetra.chat.ui.onboarding.model.AuthOnboardingContentUiModel

sealed interface ChatScreenOutput {

    data object OnClose : ChatScreenOutput

    /**
     * Each value class wraps one field, so the wrapper is usually not boxed at runtime.
     */
    @JvmInline
    value class OnCautionClick(val messageId: String) : ChatScreenOutput

    @JvmInline
    value class OnReviewClick(val resolutionId: String) : ChatScreenOutput

    @JvmInline
    value class OnImageClick(val imageUri: Uri) : ChatScreenOutput

    @JvmInline
    value class StartAuthOnboarding(val authModel: AuthOnboardingContentUiModel) : ChatScreenOutput
}
