/*
 * Two-way channel between a feed solution's coordinator and one of its screens: the coordinator
 * sends input to the screen, the screen sends output back. Sending never suspends; a value that
 * the channel's buffer cannot take is dropped. A class of its own, since the generated Java code
 * of the feed names it.
 */
package ru.torbetra.feed.solution.foundation.contract

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

class SolutionScreenInputOutput<Input, Output>(
    private val inputChannel: Channel<Input>,
    private val outputChannel: Channel<Output>,
) {
    fun input(input: Input) {
        inputChannel.trySend(input)
    }

    fun output(output: Output) {
        outputChannel.trySend(output)
    }

    fun listenInput(): ReceiveChannel<Input> = inputChannel

    fun listenOutput(): ReceiveChannel<Output> = outputChannel
}
