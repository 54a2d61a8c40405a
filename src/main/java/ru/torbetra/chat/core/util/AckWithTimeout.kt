/*
 * A Socket.IO acknowledgement that gives up after a timeout: whichever comes first, the server's
 * ack or the timer, wins, and the other is ignored.
 */
package ru.torbetra.chat.core.util

import io.socket.client.Ack
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.schedule

class AckWithTimeout(
    private val onSuccess: (Array<Any?>) -> Unit,
    private val onTimeout: () -> Unit,
    timeoutInMillis: Long,
) : Ack {

    private val done = AtomicBoolean(false)
    private val timer = Timer()

    init {
        timer.schedule(timeoutInMillis) {
            timer.cancel()
            if (done.compareAndSet(false, true)) onTimeout()
        }
    }

    override fun call(vararg args: Any?) {
        if (done.compareAndSet(false, true)) {
            timer.cancel()
            onSuccess(arrayOf(*args))
        }
    }
}
