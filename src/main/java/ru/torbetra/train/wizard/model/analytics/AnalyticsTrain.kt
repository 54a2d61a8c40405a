/*
 * Sends an event under the train analytics product, passing the event's id and params to
 * Analytics.send unchanged.
 */
package ru.torbetra.train.wizard.model.analytics

import ru.torbetra.analytics.api.Analytics
import ru.torbetra.analytics.api.event.param.AnalyticProduct

class AnalyticsTrain {
    companion object {
        fun sendEvent(event: Event.Base) {
            Analytics.send(AnalyticProduct.TRAIN, event.id, event.params)
        }
    }
}
