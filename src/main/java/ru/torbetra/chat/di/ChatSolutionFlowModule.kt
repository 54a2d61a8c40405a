/*
 * Builds the chat solution's flow and derives the chat screen configuration from the solution
 * configuration. provideFlow packs the fragment factory, the screen coordinator and the output
 * handler into one Solution.Flow, so outputs of type ChatSolutionOutput reach the injected
 * handler. Both provisions are solution-scoped, so each solution component builds them once.
 */
package ru.torbetra.chat.di

import dagger.Module
import dagger.Provides

import ru.torbetra.chat.solution.ChatFlowFragmentFactory
import ru.torbetra.chat.solution.ChatSolutionConfig
import ru.torbetra.chat.solution.ChatSolutionCoordinator
import ru.torbetra.chat.solution.ChatSolutionOutput
import ru.torbetra.chat.ui.main.model.ChatScreenConfig
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@Module
class ChatSolutionFlowModule {

    @Provides
    @SolutionScope
    fun provideFlow(
        fragmentFactory: ChatFlowFragmentFactory,
        coordinator: ChatSolutionCoordinator,
        chatSolutionOutputHandler: (ChatSolutionOutput) -> Unit
    ): Solution.Flow<Void, ChatSolutionOutput> {
        return Solution.Flow(
            fragmentFactory = fragmentFactory,
            coordinator = coordinator,
            output = chatSolutionOutputHandler
        )
    }

    @Provides
    @SolutionScope
    fun provideChatScreenConfig(chatSolutionConfig: ChatSolutionConfig): ChatScreenConfig {
        // Arguments are passed by position, so their order must match the ChatScreenConfig
        // constructor; if two parameters share a type, reordering either side swaps values without
        // a compile error.
        return ChatScreenConfig(
            chatSolutionConfig.isReadOnly,
            chatSolutionConfig.authOnboardingConfig,
            chatSolutionConfig.startedSource
        )
    }
}
