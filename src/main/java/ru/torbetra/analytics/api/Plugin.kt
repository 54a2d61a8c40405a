/*
 * One receiver of Analytics events: encode turns the generic params into the plugin's own format,
 * and send gets the event name, its product and the encoded params.
 */
package ru.torbetra.analytics.api

import ru.torbetra.analytics.api.event.param.AnalyticProduct

interface Plugin<T> {
    fun encode(params: Map<String, Any>): T

    fun send(event: String, product: AnalyticProduct?, params: T)
}
