/*
 * Log output of the user-way tracker, through Timber under one tag.
 */
package ru.torbetra.analytics.impl.userway

import ru.torbetra.analytics.impl.userway.model.memory.track.Track
import timber.log.Timber

/**
 * Each method below writes through Timber under the same tag, so one log filter catches all of the
 * tracker's output.
 */
object Logger {

    private const val TAG = "UserWay"

    fun log(message: String, throwable: Throwable? = null) {
        Timber.tag(TAG).d(throwable, message)
    }

    fun log(tag: String, message: String, throwable: Throwable?) {
        // The caller's tag becomes a message prefix: tag "Sync" with message "done" is logged as
        // "Sync: done" under UserWay.
        Timber.tag(TAG).d(throwable, "%s: %s", tag, message)
    }

    /**
     * The tag string is the whole log message here and in logError, next to the throwable.
     */
    fun logWarning(tag: String, throwable: Throwable) {
        Timber.tag(TAG).w(throwable, tag)
    }

    fun logError(tag: String, throwable: Throwable) {
        Timber.tag(TAG).e(throwable, tag)
    }

    fun logSendTrack(track: Track) {
        Timber.tag(TAG).d("send track %s", track)
    }
}
