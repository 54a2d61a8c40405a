package ru.torbetra.elm

/**
 * Ресурс может быть в 3-х основных состояниях:
 * * [Data] - загруженные данные
 * * [Error] - ошибка загрузки
 * * [Loading] - загрузка
 */
sealed interface Resource<out T> {
    /**
     * Загрузка
     */
    data object Loading : Resource<Nothing>

    /**
     * Загруженные данные
     *
     * @param T тип данных
     * @param data данные
     */
    data class Data<T>(val data: T) : Resource<T>

    /**
     * Ошибка
     *
     * @param error Ошибка [Throwable]
     */
    @JvmInline
    value class Error(val error: Throwable) : Resource<Nothing>
}
