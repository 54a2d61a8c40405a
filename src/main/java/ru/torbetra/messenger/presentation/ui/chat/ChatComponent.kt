/*
 * Screen-scoped Dagger component that builds ChatViewModel from ChatModule bindings plus the
 * ChatScreenDependencies object handed to its factory.
 */
package ru.torbetra.messenger.presentation.ui.chat

import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.messenger.presentation.ui.chat.model.ChatViewModel

@Component(
    modules = [ChatModule::class],
    dependencies = [ChatScreenDependencies::class],
)
@ScreenScope
interface ChatComponent {
    val viewModel: ChatViewModel

    @Component.Factory
    interface Factory {
        /**
         * Each call builds a new graph, so each screen gets its own scoped instances.
         */
        fun create(
            screenDependencies: ChatScreenDependencies,
        ): ChatComponent
    }
}
