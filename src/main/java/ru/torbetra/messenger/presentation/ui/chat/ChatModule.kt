/*
 * Binds ChatAnalyticsImpl as the ChatAnalytics used inside the chat component, keeping one
 * instance per screen scope.
 */
package ru.torbetra.messenger.presentation.ui.chat

import dagger.Binds
import dagger.Module
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.messenger.analytics.chat.ChatAnalytics
import ru.torbetra.messenger.analytics.chat.ChatAnalyticsImpl

@Module
interface ChatModule {
    @ScreenScope
    @Binds
    fun bindChatAnalytics(impl: ChatAnalyticsImpl): ChatAnalytics
}
