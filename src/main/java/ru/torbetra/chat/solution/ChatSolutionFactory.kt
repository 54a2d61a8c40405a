/*
 * Entry point for a host app. make returns a container fragment bound to the chat navigation graph
 * and to a flow factory. That factory waits to build the Dagger flow component until the container
 * asks for its flow.
 */
package ru.torbetra.chat.solution

import ru.torbetra.chat.core.solution.ChatCoreComponent
import ru.torbetra.chat.core.solution.ChatCoreDependencies
import ru.torbetra.chat.di.DaggerChatSolutionFlowComponent
import ru.torbetra.chat.ui.R
import ru.torbetra.foundation.solution.Solution

public class ChatSolutionFactory(
    private val coreDependencies: ChatCoreDependencies,
    private val chatSolutionDependencies: ChatSolutionDependencies,
    private val chatSolutionConfig: ChatSolutionConfig,
) {

    public fun make(): ChatSolutionContainerFragment {
        return ChatSolutionContainerFragment(
            flowFactory = buildSolutionFlowFactory(),
            graphId = R.navigation.ctsn_nav_graph,
        )
    }

    private fun buildSolutionFlowFactory(): Solution.FlowFactory<Solution.Flow<Void, ChatSolutionOutput>> {
        // Each invocation builds a new ChatCoreComponent and a new flow component from the stored
        // dependencies and config. The resulting flow is read from the component.
        return Solution.FlowFactory {
            DaggerChatSolutionFlowComponent
                .factory()
                .build(
                    coreDependencies = ChatCoreComponent.build(coreDependencies),
                    chatSolutionDependencies = chatSolutionDependencies,
                    chatSolutionConfig = chatSolutionConfig,
                )
                .flow
        }
    }
}
