/*
 * Provides two Flow operators: a throttle that passes only the first value in each fixed time
 * window, and a six-way zip that combines values by position across six flows. The throttle keeps
 * its window state inside the flow builder, so every collector gets its own windows. The zip
 * collects each source concurrently into its own producer channel and lets the first channel drive
 * the combining loop.
 */
package ru.torbetra.new_search.presentation.ext

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow

internal fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> = flow {
    // The first window opens when collection starts, not when the first value arrives.
    var windowStartTime = System.currentTimeMillis()
    var emitted = false

    collect {
        val currentTime = System.currentTimeMillis()
        val delta = currentTime - windowStartTime
        if (delta >= windowDuration) {
            // Moves the start forward by whole windows so windows stay on a fixed grid; with a
            // window of 100, start 0 and a value at 250, delta is 250 and the start becomes 200,
            // so the next window opens at 300.
            windowStartTime += (delta / windowDuration) * windowDuration
            emitted = false
        }
        if (!emitted) {
            // Later values in the same window are dropped, not delayed.
            emit(it)
            emitted = true
        }
    }
}

internal fun <T1, T2, T3, T4, T5, T6, R> zip(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    transform: suspend (T1, T2, T3, T4, T5, T6) -> R,
): Flow<R> {
    return channelFlow {
        // Each producer runs in the channelFlow scope, and channel here is the producer's own
        // channel.
        val firstChannel = produce { flow1.collect { channel.send(it) } }
        val secondChannel = produce { flow2.collect { channel.send(it) } }
        val thirdChannel = produce { flow3.collect { channel.send(it) } }
        val fourthChannel = produce { flow4.collect { channel.send(it) } }
        val fifthChannel = produce { flow5.collect { channel.send(it) } }
        val sixthChannel = produce { flow6.collect { channel.send(it) } }

        // hasNext suspends until a value arrives or the channel closes.
        val secondIterator = secondChannel.iterator()
        val thirdIterator = thirdChannel.iterator()
        val fourthIterator = fourthChannel.iterator()
        val fifthIterator = fifthChannel.iterator()
        val sixthIterator = sixthChannel.iterator()

        try {
            // The first channel drives the loop; its values are dropped once any other channel is exhausted
            firstChannel.consumeEach { first ->
                if (
                    secondIterator.hasNext() &&
                    thirdIterator.hasNext() &&
                    fourthIterator.hasNext() &&
                    fifthIterator.hasNext() &&
                    sixthIterator.hasNext()
                ) {
                    // Each output takes exactly one value from every source, so the output count
                    // never exceeds the shortest source's count.
                    send(
                        transform(
                            first,
                            secondIterator.next(),
                            thirdIterator.next(),
                            fourthIterator.next(),
                            fifthIterator.next(),
                            sixthIterator.next(),
                        )
                    )
                }
            }
        } catch (e: CancellationException) {
            // Cancellation ends the zipped flow without an error
        } finally {
            // Cancelling channels that are still open stops their producers, so the channelFlow
            // can complete instead of waiting on them.
            if (!firstChannel.isClosedForReceive) {
                firstChannel.cancel(CancellationException())
            }
            if (!secondChannel.isClosedForReceive) {
                secondChannel.cancel(CancellationException())
            }
            if (!thirdChannel.isClosedForReceive) {
                thirdChannel.cancel(CancellationException())
            }
            if (!fourthChannel.isClosedForReceive) {
                fourthChannel.cancel(CancellationException())
            }
            if (!fifthChannel.isClosedForReceive) {
                fifthChannel.cancel(CancellationException())
            }
            if (!sixthChannel.isClosedForReceive) {
                sixthChannel.cancel(CancellationException())
            }
        }
    }
}
