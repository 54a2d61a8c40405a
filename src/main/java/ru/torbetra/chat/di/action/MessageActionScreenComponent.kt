package ru.torbetra.chat.di.action

import dagger.Component
import ru.torbetra.chat.ui.action.MessageActionViewModel
import ru.torbetra.foundation.solution.ScreenScope

/**
 * The graph of the bottom sheet with the actions on a message that failed to send.
 */
@ScreenScope
@Component(dependencies = [MessageActionScreenDependencies::class])
interface MessageActionScreenComponent {

    val viewModel: MessageActionViewModel
}
