/*
 * Builds the ACTION event sent when a document is selected in order details. It merges the common
 * order parameters with the pair describing the download block type.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams
import ru.torbetra.user_space.analytics.userway.param.OrderDownloadBlockTypeUserWayParam

/**
 * The `+` operator yields a new map with the common entries first and the block type pair last. A
 * common entry with the same key is replaced by the block type value.
 */
internal class OrderDetailsSelectDocumentUserWayEvent(
    orderCommonUserWayParams: AnalyticOrderCommonUserWayParams,
    blockType: OrderDownloadBlockTypeUserWayParam,
) : AbsUserWayEvent(
        name = "user_space_order_details_reporting_doc_click",
        type = EventType.UserWay.Type.ACTION,
        params = orderCommonUserWayParams.paramsMap + mapOf(blockType.paramValuePair)
    )
