/*
 * Records a click on bus refund rules. It stores the tariff type and the block as string
 * parameters through two separate adds, whose keys do not collide.
 */
package ru.torbetra.analytics.api.event

/**
 * Событие - просмотр правил возврата билета автобуса
 */
class BusRefundRules(tariffType: String, block: String) : BaseUserWayEvent(
    eventName = "bus_refund_rules_click",
    eventType = EventType.ACTION,
) {

    init {
        addParametersMapDeprecated(mapOf("tariff_type" to tariffType))
        addParametersMapDeprecated(mapOf("block" to block))
    }
}
