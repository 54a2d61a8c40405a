/*
 * Gives WorkManager a configuration whose worker factory is one process-wide
 * DelegatingWorkerFactory. Other code adds its factories to that same instance through
 * addWorkManagerFactories.
 */
package ru.torbetra.app.workmanager

import android.app.Application
import android.util.Log
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkerFactory
import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isDebug

/**
 * Created lazily on first access and shared by every Application receiver, so factories added
 * before or after the configuration is built reach the same delegate.
 */
private val workManagerDelegatingFactory by lazy { DelegatingWorkerFactory() }

private fun Application.getWorkManagerDelegatingFactory() = workManagerDelegatingFactory

fun Application.defaultWorkManagerConfiguration() = Configuration.Builder().apply {
    // Verbose WorkManager logging only for debug builds; otherwise the builder default stays.
    if (BUILD_TYPE.isDebug) {
        setMinimumLoggingLevel(Log.VERBOSE)
    }
}
    .setWorkerFactory(getWorkManagerDelegatingFactory())
    .build()

fun Application.addWorkManagerFactories(factories: List<WorkerFactory>) {
    getWorkManagerDelegatingFactory().run {
        factories.forEach {
            addFactory(it)
        }
    }
}
