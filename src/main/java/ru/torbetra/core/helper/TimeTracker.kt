/*
 * Measures elapsed wall-clock time per named metric in a single shared map. A call to startMeasure
 * records the current millis. The matching finishMeasure or cancelMeasure then removes that entry.
 */
package ru.torbetra.core.helper

/**
 * Класс для измерения времени выполнения операции
 */
object TimeTracker {

    private val startMetricsTime = mutableMapOf<String, Long>()

    /**
     * Начинаем измерения
     * @param metricName тег метрики, по которому в дальнейшем можно завершить замер
     */
    fun startMeasure(metricName: String) {
        // Calling this again for the same name overwrites the earlier start, so timing restarts.
        startMetricsTime[metricName] = System.currentTimeMillis()
    }

    /**
     * Отмена измерения времени
     * @param metricName тег метрики, по которому в дальнейшем можно завершить замер
     */
    fun cancelMeasure(metricName: String) {
        startMetricsTime.remove(metricName)
    }

    /**
     * Завершаем измерение
     *
     * @param metricName тег метрики, задается в [startMeasure]
     * @return время выполнения операции, если [startMeasure] вызвался для [metricName], иначе null
     */
    fun finishMeasure(metricName: String): Long? {
        // Removing the entry makes each start usable once: a second finish returns null. For
        // example, a start at 1000 ms and a finish at 1250 ms returns 250.
        val startTime = startMetricsTime.remove(metricName)
        startTime?.let {
            return System.currentTimeMillis() - startTime
        }
        return null
    }
}
