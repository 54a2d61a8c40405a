/*
 * Injectable, SolutionScope-annotated channel that carries MessageActionScreenOutput events out of
 * this screen.
 */
package ru.torbetra.chat.ui.action

import javax.inject.Inject
import ru.torbetra.chat.solution.SolutionScreenIO
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class MessageActionScreenIO @Inject constructor(): SolutionScreenIO<Nothing, MessageActionScreenOutput>()
