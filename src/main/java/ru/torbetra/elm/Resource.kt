/*
 * Turns a flow's values into Resource states: Loading once when collection starts, then Data for
 * each value, and one Error in place of a thrown exception, after which the flow ends normally.
 */
package ru.torbetra.elm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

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

/**
 * Сначала отдаёт [Resource.Loading], затем [Resource.Data] на каждое значение,
 * а при исключении в исходном потоке — [Resource.Error].
 *
 * @see Resource
 */
fun <Event> Flow<Event>.asResource(): Flow<Resource<Event>> =
    flow {
        // onStart, map and catch wrap the source flow. onStart and catch emit straight into the
        // outer collector because their own collectors take Event, not Resource.
        onStart { this@flow.emit(Resource.Loading) }
            .map<Event, Resource<Event>> { Resource.Data(it) }
            .catch { this@flow.emit(Resource.Error(it)) }
            .collect(this::emit)
    }
