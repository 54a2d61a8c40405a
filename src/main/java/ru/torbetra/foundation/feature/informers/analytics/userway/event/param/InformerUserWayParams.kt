/*
 * Wraps an informer's id, a button's id and an informer's type as analytics param pairs, and
 * merges them with the screen's own params into the map every informer event starts from. Value
 * classes keep each wrapper as its raw value at runtime while keeping the three kinds of param
 * apart as types.
 */
package ru.torbetra.foundation.feature.informers.analytics.userway.event.param

import ru.torbetra.foundation.feature.informers.analytics.InformerExtraAnalyticParams
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

@JvmInline
internal value class InformerIdUserWayParam(private val id: String) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "informer_id" to AnalyticsParam.String(id)
}

@JvmInline
internal value class InformerButtonIdUserWayParam(private val id: String) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "button_id" to AnalyticsParam.String(id)
}

@JvmInline
internal value class InformerTypeUserWayParam(private val type: Informer.Type) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "informer_type" to AnalyticsParam.String(type.name.lowercase())
}

/** The screen's own params, then the informer's id and type */
internal class CommonInformerUserWayParams(
    private val extraAnalyticParams: InformerExtraAnalyticParams,
    private val type: InformerTypeUserWayParam,
    private val id: InformerIdUserWayParam,
) {
    /**
     * Order matters: id and type are put after the screen's map, so a screen param named
     * informer_id or informer_type is overwritten.
     */
    fun asMap(): Map<String, AnalyticsParam> = buildMap {
        putAll(extraAnalyticParams.map)
        put(id.paramValuePair.first, id.paramValuePair.second)
        put(type.paramValuePair.first, type.paramValuePair.second)
    }
}
