/*
 * Defines the screen-scoped Dagger graph for the chat container dialog. Its factory takes the
 * output callback, the chat config and the dependency holder, and inject fills the fragment's
 * fields.
 */
package ru.torbetra.support.chat.di

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.chat.solution.ChatSolutionConfig
import ru.torbetra.chat.solution.ChatSolutionOutput
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.support.chat.presentation.ChatContainerDialogFragment

@ScreenScope
@Component(
    modules = [ChatWrapperModule::class],
    dependencies = [ChatContainerDependencies::class]
)
interface ChatWrapperComponent {

    fun inject(activity: ChatContainerDialogFragment)

    @Component.Factory
    interface Builder {
        // The callback and the config are bound as instances. The dependencies argument is not, so
        // only its getters enter the graph.
        fun build(
            @BindsInstance outputHandler: (ChatSolutionOutput) -> Unit,
            @BindsInstance chatSolutionConfig: ChatSolutionConfig,
            dependencies: ChatContainerDependencies,
        ): ChatWrapperComponent
    }
}
