/*
 * Routes initializer log messages through Timber under one fixed tag. Every method has a default
 * body, so implementations override only what they need.
 */
package ru.torbetra.app.initializer.misc

import timber.log.Timber

interface AppFeatureInitializerLogger {

    fun d(message: String, throwable: Throwable? = null) = Timber.tag(TAG).d(throwable, message)

    fun e(message: String, throwable: Throwable? = null) = Timber.tag(TAG).e(throwable, message)

    fun w(message: String, throwable: Throwable? = null) = Timber.tag(TAG).w(throwable, message)

    companion object {

        private const val TAG = "AppFeatureInitializer"

        // Implementation with no overrides, so every call goes straight to the Timber-backed
        // defaults.
        val DEFAULT: AppFeatureInitializerLogger = object : AppFeatureInitializerLogger {}
    }
}
