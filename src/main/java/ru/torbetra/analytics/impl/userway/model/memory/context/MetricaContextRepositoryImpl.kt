/*
 * Keeps contexts in memory and merges all of their arguments into one map for reporting.
 */
package ru.torbetra.analytics.impl.userway.model.memory.context

import javax.inject.Inject

import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam

class MetricaContextRepositoryImpl @Inject constructor() : MetricaContextRepository {

    private val contexts = HashSet<MetricaContext>()

    override fun insert(context: MetricaContext) {
        contexts.add(context)
    }

    override fun find(type: String): MetricaContext? {
        return contexts.find { context -> context.type == type }
    }

    /**
     * Removes every context of the same type before adding, so one context per type remains. Plain
     * insert adds by equality only and can leave two contexts of one type.
     */
    override fun update(context: MetricaContext) {
        delete(context)
        contexts.add(context)
    }

    override fun getSummaryContext(): Map<String, TutuMetricaParam> {
        val summaryContext = mutableMapOf<String, TutuMetricaParam>()
        // When two contexts share a key, the one iterated last wins, and HashSet order is
        // unspecified.
        contexts.forEach { context -> summaryContext.putAll(context.args) }
        return summaryContext
    }

    private fun delete(context: MetricaContext) {
        contexts.removeAll { existing ->
            existing.type == context.type
        }
    }
}
