/*
 * Builds the singleton-scoped Dagger graph of the chat core from its two modules and a
 * host-supplied ChatCoreDependencies, and exposes it as ChatCoreSolutionApi.
 */
package ru.torbetra.chat.core.solution

import dagger.Component
import javax.inject.Singleton

@[Component(
    modules = [
        ChatCoreCommonModule::class,
        ChatModule::class,
    ],
    dependencies = [
        ChatCoreDependencies::class,
    ]
) Singleton]
interface ChatCoreComponent : ChatCoreSolutionApi {

    companion object {

        /**
         * Each call creates a new graph with its own singletons.
         */
        fun build(dependencies: ChatCoreDependencies): ChatCoreComponent {
            return DaggerChatCoreComponent
                .builder()
                .chatCoreDependencies(dependencies)
                .build()
        }
    }
}
