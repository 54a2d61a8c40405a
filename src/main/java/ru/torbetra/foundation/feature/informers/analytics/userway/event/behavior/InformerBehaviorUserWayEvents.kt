/*
 * Defines the user-way events for an informer's expand toggle and close button. Both are ACTION
 * events built on the common informer params.
 */
package ru.torbetra.foundation.feature.informers.analytics.userway.event.behavior

import ru.torbetra.foundation.feature.informers.analytics.userway.event.param.CommonInformerUserWayParams
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class InformerExpandabilityChangedUserWayEvent(
    informerIsExpanded: Boolean,
    commonParams: CommonInformerUserWayParams,
) : AbsUserWayEvent(
    name = "informer_expand_click",
    type = EventType.UserWay.Type.ACTION,
    params = commonParams.asMap() + ("state" to AnalyticsParam.String(if (informerIsExpanded) "expanded" else "collapsed")),
)

internal class InformerCloseClickedUserWayEvent(
    commonParams: CommonInformerUserWayParams,
) : AbsUserWayEvent(
    name = "informer_close_click",
    type = EventType.UserWay.Type.ACTION,
    params = commonParams.asMap(),
)
