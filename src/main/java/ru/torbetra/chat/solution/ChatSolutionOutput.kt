/*
 * Results the chat solution reports to its host through the output handler.
 */
package ru.torbetra.chat.solution

public sealed interface ChatSolutionOutput {

    public data object OnClose : ChatSolutionOutput
}
