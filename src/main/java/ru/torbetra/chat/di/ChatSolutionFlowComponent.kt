/*
 * Dagger component of the chat solution: built from the core chat component, the host's
 * dependencies and the solution config, it exposes the solution's Flow.
 */
package ru.torbetra.chat.di

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.chat.core.solution.ChatCoreComponent
import ru.torbetra.chat.solution.ChatSolutionConfig
import ru.torbetra.chat.solution.ChatSolutionDependencies
import ru.torbetra.chat.solution.ChatSolutionOutput
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
@Component(
    dependencies = [ChatCoreComponent::class, ChatSolutionDependencies::class],
    modules = [ChatSolutionFlowModule::class]
)
interface ChatSolutionFlowComponent {

    val flow: Solution.Flow<Void, ChatSolutionOutput>

    @Component.Factory
    interface Builder {
        fun build(
            coreDependencies: ChatCoreComponent,
            chatSolutionDependencies: ChatSolutionDependencies,
            @BindsInstance chatSolutionConfig: ChatSolutionConfig,
        ): ChatSolutionFlowComponent
    }
}
