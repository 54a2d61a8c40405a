/*
 * Builds the webview_start_loading event with SPECIAL type, adding each given pair through a
 * separate one-entry map.
 */
package ru.torbetra.analytics.api.event

class WebViewStartLoading(params: List<Pair<String, Any>>) : BaseUserWayEvent(
    eventName = EVENT_NAME,
    eventType = EventType.SPECIAL
) {
    init {
        params.forEach {
            addParametersMapDeprecated(params = mapOf(it))
        }
    }

    companion object {
        private const val EVENT_NAME = "webview_start_loading"
    }
}
