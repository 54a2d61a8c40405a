/*
 * Describes the user-way action event logged as "reset_to_one_passenger_tooltip_shown", packing
 * the page, the product and optional voyager validation details into its parameter map.
 */
package ru.torbetra.new_search.analytics.user_way.events

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.new_search.analytics.user_way.params.PageUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.ProductUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.VoyagersValidationErrorsUserWayParam

internal class SearchFormResetToOneVoyagerUserWayEvent(
    page: PageUserWayParam,
    product: ProductUserWayParam,
    voyagersValidation: VoyagersValidationErrorsUserWayParam?
) : AbsUserWayEvent(
    name = "reset_to_one_passenger_tooltip_shown",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        put(page.paramValuePair)
        put(product.paramValuePair)
        /**
         * Validation details are added only when the param is present and also yields a pair; if
         * either is null, the map holds just page and product.
         */
        voyagersValidation?.let { error ->
            error.paramValuePair?.let { put(it) }
        }
    }
)
