/*
 * Builds the analytics event for tapping search on the main form. Each typed parameter object
 * turns itself into one or more key/value pairs, and they are collected into the event's parameter
 * map. Optional parameters, and parameters whose own value is absent, are left out of the map
 * rather than sent empty.
 */
package ru.torbetra.new_search.analytics.app_metrica.events

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AbsAppMetricaEvent
import ru.torbetra.new_search.analytics.app_metrica.params.BackwardCityNameAppMetricaParam
import ru.torbetra.new_search.analytics.app_metrica.params.CityCodeAppMetricaParam
import ru.torbetra.new_search.analytics.app_metrica.params.DaysFromDateForwardAppMetricaParam
import ru.torbetra.new_search.analytics.app_metrica.params.DaysFromTodayAppMetricaParam
import ru.torbetra.new_search.analytics.app_metrica.params.ForwardCityNameAppMetricaParam
import ru.torbetra.new_search.analytics.app_metrica.params.ProductAppMetricaParam
import ru.torbetra.new_search.analytics.app_metrica.params.TripTypeAppMetricaParam
import ru.torbetra.new_search.analytics.app_metrica.params.VoyagerCountAppMetricaParam
import ru.torbetra.new_search.analytics.app_metrica.params.VoyagerTypeMapAppMetricaParam

/**
 * The caller's eventName becomes a suffix: passing "Train" yields the event
 * "Main.TapSearch.Train".
 */
public class SearchFormTapSearchAppMetricaEvent(
    eventName: String,
    forwardCityNameParam: ForwardCityNameAppMetricaParam?,
    forwardCityCodeParam: CityCodeAppMetricaParam?,
    backwardCityNameParam: BackwardCityNameAppMetricaParam?,
    backwardCityCodeParam: CityCodeAppMetricaParam?,
    productParam: ProductAppMetricaParam,
    tripTypeParam: TripTypeAppMetricaParam,
    daysFromTodayParam: DaysFromTodayAppMetricaParam?,
    voyagersCountParam: VoyagerCountAppMetricaParam?,
    voyagersTypeParam: VoyagerTypeMapAppMetricaParam?,
    daysFromDateForwardParam: DaysFromDateForwardAppMetricaParam?,
) : AbsAppMetricaEvent(
    name = "Main.TapSearch.$eventName",
    params = buildMap {
        /**
         * Keys come from each parameter class, not from its argument slot. Both city-code
         * arguments get "fromCode" or "toCode" from their point's direction. If both points share
         * a direction, they share a key and the backward one, put later, replaces the forward one.
         */
        forwardCityNameParam?.let { this.put(it.paramValuePair) }
        forwardCityCodeParam?.let { this.put(it.paramValuePair) }
        backwardCityNameParam?.let { this.put(it.paramValuePair) }
        backwardCityCodeParam?.let { this.put(it.paramValuePair) }

        /**
         * Product and trip type are non-null, so every search event carries these two keys.
         */
        this.put(productParam.paramValuePair)
        this.put(tripTypeParam.paramValuePair)

        daysFromTodayParam?.let { this.put(it.paramValuePair) }
        /**
         * The count parameter can yield no pair even when supplied, and then nothing is added.
         */
        voyagersCountParam?.let { voyagersCountParam ->
            voyagersCountParam.paramValuePair?.let { this.put(it) }
        }
        /**
         * Unlike the others, this parameter may add several keys at once from its map, or none
         * when the map is null.
         */
        voyagersTypeParam?.let { voyagersTypeParam ->
            voyagersTypeParam
                .paramsMap
                ?.let { this.putAll(it) }
        }
        /**
         * buildMap keeps insertion order, so this pair comes last in the sent map.
         */
        daysFromDateForwardParam?.let { this.put(it.paramValuePair) }
    }
)
