package ru.torbetra.foundation.telemetry

/**
 * Puts [sender] in front of the process's default uncaught-exception handler: a crash reaches the
 * sender first and then the handler that was set before, so the app still crashes as usual.
 */
@Suppress("UnusedReceiverParameter")
fun Telemetry.addCrashMetricSender(sender: Thread.UncaughtExceptionHandler) {
    val previous = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
        runCatching { sender.uncaughtException(thread, throwable) }
        previous?.uncaughtException(thread, throwable)
    }
}
