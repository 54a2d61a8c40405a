package ru.torbetra.core.di

import ru.torbetra.tutu_id_core.di.TutuIdCoreApi

/**
 * Интерфейс поставщика API Tutu ID Core.
 */
interface TutuIdCoreApiProvider {
    /**
     * Возвращает экземпляр API Tutu ID Core.
     */
    val tutuIdCoreApi: TutuIdCoreApi
}
