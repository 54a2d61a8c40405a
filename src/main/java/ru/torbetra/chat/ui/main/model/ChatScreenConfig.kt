/*
 * Holds the start settings for a chat screen: read-only mode, optional auth onboarding and the
 * start source.
 */
package ru.torbetra.chat.ui.main.model

import ru.torbetra.chat.solution.ChatAuthOnboardingConfig
import ru.torbetra.chat.solution.ChatSolutionStartedSource

class ChatScreenConfig(
    val isReadOnly: Boolean,
    val onboardingConfig: ChatAuthOnboardingConfig?,
    val startedSource: ChatSolutionStartedSource,
)
