/*
 * Declares a coordinator that starts all feature initializers, runs a post-initialization step and
 * reports whether initialization is running or finished.
 */
package ru.torbetra.app.initializer

/**
 * Класс-надстройка над инициализаторами для управления процессом [initialize] и мониторинга его [isCompletelyInitialized]
 */
interface AppFeaturesInitializer {
    /**
     * Полностью ли инициализировано приложение
     */
    val isCompletelyInitialized: Boolean

    /**
     * Запущена ли инициализация приложения
     */
    val isInitializationInProgress: Boolean
    fun initialize()
    fun postInitialize()
}
