/*
 * Event whose type defaults to a UserWay ACTION and whose params merge caller values with a
 * default set of page and product.
 */
package ru.torbetra.hotels_history.presentation.analytics.common

import ru.torbetra.foundation.solution.analytics.EventType

open class BaseUserwayEvent(
    override val event: String,
    override val type: EventType = EventType.UserWay(EventType.UserWay.Type.ACTION),
    customParams: Map<String, Any> = emptyMap(),
    defaultParams: Map<String, Any> = DEFAULT_PARAMS
) : AnalyticEvent {
    // При совпадении ключей значения из defaultParams перекрывают customParams
    override val params: Map<String, Any> = mapOf(*customParams.toList().toTypedArray(), *defaultParams.toList().toTypedArray())
    companion object {
        // Example: customParams page=list, id=5 give page=main, product=hotels, id=5, because
        // mapOf keeps a key's last value.
        private val DEFAULT_PARAMS = mapOf(
            "page" to "main",
            "product" to "hotels",
        )
    }
}
