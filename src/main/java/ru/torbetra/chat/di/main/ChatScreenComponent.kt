/*
 * Assembles the chat screen's graph at screen scope from three modules. ChatScreenDependencies
 * acts as a component dependency, and each of its public properties becomes a binding. The factory
 * binds the screen config and Context as instances, which the Bdui and stories modules consume.
 * Screen-scoped objects live as long as the ChatScreenComponent instance that create returns.
 */
package ru.torbetra.chat.di.main

import android.content.Context

import androidx.fragment.app.FragmentFactory

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.chat.ui.bdui.ChatBduiProvider
import ru.torbetra.chat.ui.main.ChatViewModel
import ru.torbetra.chat.ui.main.model.ChatScreenConfig
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.story.solution.StoriesSolutionFactory

@Component(
    dependencies = [ChatScreenDependencies::class],
    modules = [ChatScreenModule::class, ChatBduiModule::class, ChatStoriesModule::class]
)
@ScreenScope
interface ChatScreenComponent {

    val viewModel: ChatViewModel

    val storiesSolutionFactory: StoriesSolutionFactory

    val chatBduiProvider: ChatBduiProvider

    val chatScreenFragmentFactory: FragmentFactory

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance config: ChatScreenConfig,
            @BindsInstance context: Context,
            dependencies: ChatScreenDependencies,
        ): ChatScreenComponent
    }
}
