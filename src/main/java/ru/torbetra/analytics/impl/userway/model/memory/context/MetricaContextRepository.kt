/*
 * Named contexts whose params go with every track, such as the current page id.
 */
package ru.torbetra.analytics.impl.userway.model.memory.context

import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam

interface MetricaContextRepository {
    fun insert(context: MetricaContext)

    fun find(type: String): MetricaContext?

    /**
     * Replaces the context of the same type.
     */
    fun update(metricaContext: MetricaContext)

    fun getSummaryContext(): Map<String, TutuMetricaParam>
}
