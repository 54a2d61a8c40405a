/*
 * Builds a fixed-name ACTION user-way event for a document download click on order details, adding
 * the document type and block type to the shared order parameters.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams
import ru.torbetra.user_space.analytics.userway.param.OrderDocumentTypeUserWayParam
import ru.torbetra.user_space.analytics.userway.param.OrderDownloadBlockTypeUserWayParam

/**
 * mapOf first builds the two extra pairs, and if documentType and blockType use the same key,
 * blockType's value is kept. Those pairs then override any matching key in the common map, since
 * map plus takes the right side.
 */
class OrderDetailsDownloadClickUserWayEvent(
    orderCommonUserWayParams: AnalyticOrderCommonUserWayParams,
    documentType: OrderDocumentTypeUserWayParam,
    blockType: OrderDownloadBlockTypeUserWayParam
) : AbsUserWayEvent(
    name = "user_space_order_details_download_click",
    type = EventType.UserWay.Type.ACTION,
    params = orderCommonUserWayParams.paramsMap + mapOf(
        documentType.paramValuePair,
        blockType.paramValuePair
    ),
)
