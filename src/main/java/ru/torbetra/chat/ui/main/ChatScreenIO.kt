/*
 * Chat's solution screen IO, typed to chat input and output, with one instance per solution scope.
 */
package ru.torbetra.chat.ui.main

import javax.inject.Inject
import ru.torbetra.chat.solution.SolutionScreenIO
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class ChatScreenIO @Inject constructor() : SolutionScreenIO<ChatScreenInput, ChatScreenOutput>()
