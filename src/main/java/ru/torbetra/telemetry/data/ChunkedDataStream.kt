/*
 * Groups items passed to send into lists, emitting a list once it holds chunkSize items or once
 * idleDuration has passed since its first item arrived. The lazy flow reads a rendezvous channel,
 * so send suspends until a collector takes the item, and because the channel is consumed the flow
 * can be collected only once. The collector and its launched timer job share the mutable chunk.
 */
package ru.torbetra.telemetry.data

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.threeten.bp.Duration
import ru.torbetra.telemetry.sendDebugLog

internal class ChunkedDataStream<T>(
    private val name: String,
    private val chunkSize: Int,
    private val idleDuration: Duration,
) {

    private val receiverChannel = Channel<T>()
    val flow: Flow<List<T>> by lazy { receiverChannel.consumeAsFlow().chunked() }

    suspend fun send(item: T) {
        receiverChannel.send(item)
    }

    private fun <T> Flow<T>.chunked(): Flow<List<T>> = channelFlow {
        val chunk = mutableListOf<T>()
        var sendOnTimerJob: Job? = null
        collect {
            chunk.add(it)
            log(chunk, "[NEW ITEM] Got new item in chunk")
            // The timer starts only on a chunk's first item, so the wait counts from that item:
            // with a 5s duration and items at 0s and 4s, both go out at 5s.
            if (chunk.size == 1) { // send on timer timeout
                sendOnTimerJob?.cancel()
                sendOnTimerJob = launch {
                    sendDebugLog("[$name] [START TIMER] Start timer for chunk: ${idleDuration.toMillis()}ms")
                    delay(idleDuration.toMillis())
                    ensureActive() // Cancel, if job was cancelled during timer work
                    if (chunk.isEmpty()) {
                        log(chunk, "[STOP TIMER] Timer is finished")
                    } else {
                        log(chunk, "[SEND] [STOP TIMER] Timer is finished")
                        sendChunkAndReset(chunk, this@channelFlow)
                    }
                }
            }
            // With chunkSize 3 the third item cancels the pending timer and sends at once.
            if (chunk.size >= chunkSize) { // full chunk, send immediately
                sendOnTimerJob?.cancel()
                log(chunk, "[SEND] [STOP TIMER] Chunk is full")
                sendChunkAndReset(chunk, this@channelFlow)
            }
        }
    }

    private suspend fun <T> sendChunkAndReset(
        chunk: MutableList<T>,
        scope: ProducerScope<List<T>>
    ) {
        if (chunk.isNotEmpty()) {
            // A copy is sent so that clearing the buffer leaves the emitted list intact.
            scope.send(chunk.toList())
            chunk.clear()
        }
    }

    // Logging

    private fun <T> log(chunk: List<T>, message: String) {
        val isFull = chunk.size == chunkSize
        sendDebugLog("[$name] $message. Chunk size: ${chunk.size}. Is full: $isFull")
    }

}
