/*
 * Lets an application report its initialization progress and trigger its post-initialization step.
 */
package ru.torbetra.app.initializer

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
