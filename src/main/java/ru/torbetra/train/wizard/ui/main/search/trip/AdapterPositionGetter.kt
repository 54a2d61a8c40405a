package ru.torbetra.train.wizard.ui.main.search.trip

/**
 * Интерфейс для получения текущего положения адаптера
 */
interface AdapterPositionGetter {

    /**
     * Возвращает позицию для загрузки
     */
    val positionForLoading: Int
}
