/*
 * Builds the webview_refresh_click ACTION event; an empty list adds no parameters, and each pair
 * becomes its own one-entry map.
 */
package ru.torbetra.analytics.api.event

class WebViewRefreshClick(params: List<Pair<String, Any>>) : BaseUserWayEvent(
    eventName = EVENT_NAME,
    eventType = EventType.ACTION
) {
    init {
        params.forEach {
            addParametersMapDeprecated(params = mapOf(it))
        }
    }

    companion object {
        private const val EVENT_NAME = "webview_refresh_click"
    }
}
