/*
 * Lets an application report its initialization progress and trigger its post-initialization step.
 * Extension helpers let any Application reach its InitializableApplication side through one shared
 * cast, so code holding a plain Application can query progress or post initialization.
 */
package ru.torbetra.app.initializer

import android.app.Application

/**
 * [InitializableApplication] выполняет основную задачу - отслеживает состояние инициализации приложения
 */
interface InitializableApplication {
    /**
     * Проверка на сконфигурированность приложения
     */
    val isCompletelyInitialized: Boolean

    fun postInitialize()

    val isInitializationInProgress: Boolean
}


/**
 * Indicates whether the [InitializableApplication] initialization is in progress.
 *
 * @throws IllegalArgumentException If [Application] doesn't implement [InitializableApplication].
 */
val Application.isInitializationInProgress: Boolean
    get() = initializable().isInitializationInProgress

/**
 * Initializes [InitializableApplication].
 *
 * @throws IllegalArgumentException If [Application] doesn't implement [InitializableApplication].
 */
fun Application.postInitialize() {
    initializable().postInitialize()
}

private fun Application.initializable(): InitializableApplication {
    // Fails fast with IllegalArgumentException instead of a ClassCastException.
    require(this is InitializableApplication) { "Application is not initializable" }
    return this
}
