/*
 * Defines the user-way events sent for an informer: being shown, typed SPECIAL, and a button
 * click, typed ACTION. Both start from the common informer params.
 */
package ru.torbetra.foundation.feature.informers.analytics.userway.event

import ru.torbetra.foundation.feature.informers.analytics.userway.event.param.CommonInformerUserWayParams
import ru.torbetra.foundation.feature.informers.analytics.userway.event.param.InformerButtonIdUserWayParam
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal class InformerLoadedUserWayEvent(
    commonParams: CommonInformerUserWayParams,
) : AbsUserWayEvent(
    name = "informer_shown",
    type = EventType.UserWay.Type.SPECIAL,
    params = commonParams.asMap(),
)

internal class InformerButtonClickedUserWayEvent(
    commonParams: CommonInformerUserWayParams,
    buttonId: InformerButtonIdUserWayParam,
) : AbsUserWayEvent(
    name = "informer_button_click",
    type = EventType.UserWay.Type.ACTION,
    params = commonParams.asMap() + buttonId.paramValuePair,
)
