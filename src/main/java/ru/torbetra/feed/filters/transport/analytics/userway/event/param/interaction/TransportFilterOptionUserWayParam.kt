/*
 * User-way params of a tap on a quick option of the transport filters: where it was tapped, the
 * filter and the option, and whether the option is now chosen.
 */
package ru.torbetra.feed.filters.transport.analytics.userway.event.param.interaction

import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamsMap
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

class TransportFilterOptionUserWayParam private constructor(
    override val paramsMap: Map<String, AnalyticsParam>,
) : AnalyticEventParamsMap {

    companion object {
        fun from(
            option: TransportFilterOption<*, *>,
            isSelected: Boolean,
            interactionSource: TransportFilterInteractionSourceUserWayParam = TransportFilterInteractionSourceUserWayParam.FILTERS_LIST,
        ) = TransportFilterOptionUserWayParam(
            mapOf(
                "block" to interactionSource.paramValue,
                "filter_field" to option.filter?.let { it::class.simpleName }.orEmpty().analyticsParam,
                "filter_field_alternative" to option::class.simpleName.orEmpty().analyticsParam,
                "filter_field_alternative_is_selected" to isSelected.analyticsParam,
            )
        )
    }
}
