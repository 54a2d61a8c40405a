/*
 * Holds the process-wide Dagger component, created lazily. initAndGet builds it from the
 * dependencies on the first call and returns it typed as the public API, while get hands that same
 * stored instance to module-internal code as AbComponent.
 */
package ru.torbetra.ab.impl

import ru.torbetra.ab.api.AbCampaignsApi

/**
 * Фабрика для получения компонента AB-тестирования.
 * Использует паттерн "инициализируй и получи" и возвращает только публичный API.
 */
object AbCampaignsApiFactory {

    private var component: AbComponent? = null

    /**
     * Инициализирует компонент (если еще не создан) и возвращает публичный API AB-тестирования.
     *
     * @param dependencies Зависимости для создания компонента. При первом вызове переданные
     * зависимости будут использованы как источник. При последующих вызовах параметр
     * будет проигнорирован.
     * @return Публичный API для работы с AB-тестированием.
     */
    fun initAndGet(dependencies: AbCampaignsDependencies): AbCampaignsApi {
        return component ?: DaggerAbComponent.factory()
            .create(dependencies)
            .also { component = it }
    }

    /**
     * Используется только внутри модуля для получения "внутреннего" компонента (`AbComponent`).
     */
    internal fun get(): AbComponent {
        // Throws IllegalArgumentException if initAndGet has not run yet, so initialization must
        // come first.
        return requireNotNull(component)
    }
}
