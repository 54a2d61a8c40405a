/*
 * Timber tree that forwards warning-level and higher log calls to Firebase Crashlytics as recorded
 * non-fatal exceptions. It attaches the priority, tag and message as custom keys before recording.
 */
package ru.torbetra.analytics.impl

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

internal class CrashlyticsTree : Timber.Tree() {
    private val excludedLevels = listOf(
            Log.VERBOSE,
            Log.DEBUG,
            Log.INFO
    )

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // VERBOSE, DEBUG and INFO are dropped, so only WARN, ERROR and ASSERT reach Crashlytics.
        if (priority in excludedLevels) {
            return
        }

        with(FirebaseCrashlytics.getInstance()) {
            setCustomKey("priority", priority)
            setCustomKey("tag", tag ?: "")
            setCustomKey("message", message)

            // With no throwable, a synthetic Exception carrying the tag and message is recorded so
            // the call still produces an entry.
            if (t == null) {
                recordException(Exception("tag: $tag, message: $message"))
            } else {
                recordException(t)
            }
        }
    }
}
