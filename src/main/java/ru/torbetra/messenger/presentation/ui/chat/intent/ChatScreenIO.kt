/*
 * Declares the screen-scoped input/output channel that carries ChatScreenInput into the chat view
 * model and ChatScreenOutput out of it.
 */
package ru.torbetra.messenger.presentation.ui.chat.intent

import javax.inject.Inject

import ru.torbetra.foundation.solution.ComposableSolution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class ChatScreenIO @Inject constructor() : ComposableSolution.IO<ChatScreenInput, ChatScreenOutput>()
