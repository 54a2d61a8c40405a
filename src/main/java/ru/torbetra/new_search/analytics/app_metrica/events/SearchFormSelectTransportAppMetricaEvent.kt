/*
 * Builds the analytics event sent when a transport kind is picked on the main search form; the
 * event's only parameter is the chosen product.
 */
package ru.torbetra.new_search.analytics.app_metrica.events

import ru.torbetra.foundation.solution.analytics.AbsAppMetricaEvent
import ru.torbetra.new_search.analytics.app_metrica.params.ProductAppMetricaParam

public class SearchFormSelectTransportAppMetricaEvent(
    productParam: ProductAppMetricaParam
) : AbsAppMetricaEvent(
    name = "Main.SelectTransport",
    params = mapOf(productParam.paramValuePair)
)
