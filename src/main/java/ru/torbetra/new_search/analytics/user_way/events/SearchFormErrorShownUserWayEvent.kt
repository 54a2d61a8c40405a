/*
 * Builds the search_form_error_shown user-way event, which is typed SPECIAL rather than ACTION and
 * reports validation errors on the search form.
 */
package ru.torbetra.new_search.analytics.user_way.events

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.new_search.analytics.user_way.params.PageUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.ProductUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.SubmitValidationErrorsUserWayParam

internal class SearchFormErrorShownUserWayEvent(
    pageParam: PageUserWayParam,
    productParam: ProductUserWayParam,
    validationErrorParam: SubmitValidationErrorsUserWayParam?,
) : AbsUserWayEvent(
    name = "search_form_error_shown",
    type = EventType.UserWay.Type.SPECIAL,
    params = buildMap {
        put(pageParam.paramValuePair)
        put(productParam.paramValuePair)
        /**
         * The validation-error pair is optional. When the wrapper or its pair is null, the event
         * still goes out with only page and product.
         */
        validationErrorParam?.paramValuePair?.let {
            put(it)
        }
    }
)
