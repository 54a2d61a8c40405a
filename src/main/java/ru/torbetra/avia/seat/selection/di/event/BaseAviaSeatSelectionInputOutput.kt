/*
 * Wraps an input channel and an output channel as a two-way event bridge. output and input send
 * with trySendBlocking, which blocks the caller while the channel has no room. listenInput and
 * listenOutput return the receiving ends.
 */
package ru.torbetra.avia.seat.selection.di.event

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.trySendBlocking

class BaseAviaSeatSelectionInputOutput<I, O>(
    private val outputChannel: Channel<O>,
    private val inputChannel: Channel<I>,
) {
    fun output(output: O) {
        outputChannel.trySendBlocking(output)
    }

    fun input(input: I) {
        inputChannel.trySendBlocking(input)
    }

    fun listenInput(): ReceiveChannel<I> = inputChannel

    fun listenOutput(): ReceiveChannel<O> = outputChannel

}
