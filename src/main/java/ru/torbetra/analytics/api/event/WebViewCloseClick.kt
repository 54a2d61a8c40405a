/*
 * Builds the webview_close_click ACTION event, passing each given pair to the base as its own
 * one-entry map.
 */
package ru.torbetra.analytics.api.event

class WebViewCloseClick(params: List<Pair<String, Any>>) : BaseUserWayEvent(
    eventName = EVENT_NAME,
    eventType = EventType.ACTION
) {
    init {
        params.forEach {
            addParametersMapDeprecated(params = mapOf(it))
        }
    }

    companion object {
        private const val EVENT_NAME = "webview_close_click"
    }
}
