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
 * Используется для оборачивания стейта.
 *
 * @param Event стейт любого типа
 *
 * @property Loading Загрузка
 * @property Data Данные успешно загружены
 * @property Error Ошибка при загрузке
 */
sealed interface Resource<out Event> {
    object Loading : Resource<Nothing>
    data class Data<Event>(val data: Event) : Resource<Event>
    @JvmInline
    value class Error(val exception: Throwable) : Resource<Nothing>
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
