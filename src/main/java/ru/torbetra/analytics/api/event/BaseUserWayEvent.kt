/*
 * Holds an event's name, type and a growing map of analytics parameters. Subclasses fill the map
 * from their init blocks through one of two add methods, and readers see it only through the
 * read-only paramsMap view.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * Базовое описание события
 *
 * @property eventName название события.
 * @property eventType тип события (указывает на класс совершаемого пользователем действия)
 * @property paramsMap дополнительные параметры события
 */
abstract class BaseUserWayEvent(
    val eventName: String,
    val eventType: EventType,
) {
    /**
     * Keys are unique, so adding an existing key replaces its earlier value and the last add wins.
     */
    private val mutableParamsMap = mutableMapOf<String, AnalyticsParam>()

    /**
     * Returns the backing map itself, so later additions show through a reference that was read
     * earlier.
     */
    val paramsMap: Map<String, AnalyticsParam>
        get() = mutableParamsMap

    override fun toString(): String {
        return "BaseUserWayEvent(eventName='$eventName', params=$paramsMap)"
    }

    /**
     * Функция добавляет список параметров к текущим
     *
     * @param params Дополнительные параметры события.
     * При отправке в аналитику конвертируются в строковое представление.
     * Параметр в мапе вида "ключ" to "значение".
     * Ключ в виде обычной строки с разделителями через "_".
     * На параметры в виде bool, _datetime_,_data_ или _time_ важно преобразовать эти данные в строку
     * (используя toString в [AnalyticsParam]).
     */
    @Deprecated(
        message = "Method uses `Any` interface for the params argument " +
            "and will be removed in the future releases. Please use method with AnalyticsParam type instead.",
        level = DeprecationLevel.WARNING,
    )
    /**
     * Each value is converted with toString and wrapped as AnalyticsParam.String, so true becomes
     * "true".
     */
    fun addParametersMapDeprecated(params: Map<String, Any>) {
        mutableParamsMap.putAll(params.mapValues { (_, v) -> AnalyticsParam.String(v.toString()) })
    }

    /**
     * Stores the typed values as given, with no conversion.
     */
    fun addParametersMap(params: Map<String, AnalyticsParam>) {
        mutableParamsMap.putAll(params)
    }
}
