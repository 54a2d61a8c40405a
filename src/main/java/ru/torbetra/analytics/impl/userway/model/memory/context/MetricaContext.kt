/*
 * Names one group of analytics arguments by its type.
 */
package ru.torbetra.analytics.impl.userway.model.memory.context

import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam

/**
 * Контекст хранит аргументы
 **/
data class MetricaContext(
    val type: String,
    val args: Map<String, TutuMetricaParam>
) {

    /**
     * Returns a copy in which the given args overwrite matching keys.
     */
    fun withArgs(args: Map<String, TutuMetricaParam>): MetricaContext {
        return copy(args = this.args + args)
    }
}
