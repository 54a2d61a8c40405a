/*
 * Reports a search form validation error. page is always taken from Page.MAIN, while product and
 * the error's analyticsValue come from the caller; all are sent as raw values.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.Page
import ru.torbetra.analytics.api.event.param.ValidationErrorsUserWay
import ru.torbetra.foundation.ext.collection.put

class ErrorShown(
    product: String,
    validationError: ValidationErrorsUserWay
) : BaseUserWayEvent(
    eventName = "search_form_error_shown",
    eventType = EventType.ACTION
) {
    init {
        buildMap {
            put("page" to Page.MAIN.analyticsValue)
            put("product" to product)
            put("validation_errors" to validationError.analyticsValue)
        }.also { addParametersMapDeprecated(it) }
    }
}
