/*
 * Sends java.util.logging records (the Socket.IO client logs through it) to Logcat.
 */
package ru.torbetra.chat.core.util

import android.util.Log
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogManager
import java.util.logging.LogRecord

/**
 * A java.util.logging handler that writes each accepted record straight to Logcat.
 */
class AndroidLoggingHandler : Handler() {

    override fun publish(record: LogRecord) {
        if (!isLoggable(record)) return
        // Logcat tags can be at most 23 characters on older Android, so a 30-character logger name
        // keeps its last 23 characters; a record with no logger name gets SocketIo.
        val tag = record.loggerName?.takeLast(MAX_TAG_LENGTH) ?: TAG
        // When a throwable is present, its stack trace follows the message on a new line.
        val message = record.thrown?.let { "${record.message}\n${Log.getStackTraceString(it)}" } ?: record.message
        Log.println(priority(record.level), tag, message ?: "")
    }

    override fun flush() = Unit

    override fun close() = Unit

    companion object {
        private const val TAG = "SocketIo"
        private const val MAX_TAG_LENGTH = 23

        /**
         * Makes the given handler the root logger's only one.
         */
        fun reset(rootHandler: Handler) {
            val rootLogger = LogManager.getLogManager().getLogger("")
            // Existing handlers are removed first, so records are not printed twice.
            rootLogger.handlers.forEach { rootLogger.removeHandler(it) }
            rootLogger.addHandler(rootHandler)
        }

        private fun priority(level: Level): Int = when {
            // Levels between thresholds round down: CONFIG (700) is below INFO (800), so it logs
            // as DEBUG.
            level.intValue() >= Level.SEVERE.intValue() -> Log.ERROR
            level.intValue() >= Level.WARNING.intValue() -> Log.WARN
            level.intValue() >= Level.INFO.intValue() -> Log.INFO
            else -> Log.DEBUG
        }
    }
}
