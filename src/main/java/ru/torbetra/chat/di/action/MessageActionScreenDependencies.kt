/*
 * Holds the message action screen's IO as a solution-scoped holder that Dagger builds through its
 * constructor.
 */
package ru.torbetra.chat.di.action

import javax.inject.Inject

import ru.torbetra.chat.ui.action.MessageActionScreenIO
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class MessageActionScreenDependencies @Inject constructor(
    val io: MessageActionScreenIO
)
