/*
 * Builds the user-way event for a change to a single hotel filter unit. Every event carries four
 * base entries: the product, the block where the change happened, the id of the parent filter and
 * the ENABLE/DISABLE action. Extra entries are then added according to the unit's runtime type.
 * Option and button units add their own id. Distance and money ranges add the left and right
 * bounds of the chosen range. Any other unit type adds nothing beyond the base entries.
 */
package ru.torbetra.feed.filters.hotels.analytics.userway.events

import ru.torbetra.feed.filters.common.analytics.FilterActionAnalyticEventParam
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelRangeFilter
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.foundation.ext.component1
import ru.torbetra.foundation.ext.component2
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * Параметры:
 * filter_field — параметр фильтра, который был изменён
 * filter_field_alternative — код варианта фильтра. Может не передаваться
 * filter_field_alternative_is_selected (true/false)
 * left_slider_value — значение левого бегунка в расстоянии/цене
 * right_slider_value — значение правого бегунка в расстоянии/цене
 */
@Suppress("LongParameterList")
internal class ChangeHotelFiltersUserWayEvent(
    sourceType: HotelFilterChangedSourceTypeUserWayParam,
    filterUnit: HotelFilter.Unit,
    filterAction: FilterActionAnalyticEventParam,
    product: ProductUserWayParam,
) : AbsUserWayEvent(
    name = "offers_shortcut_change_click",
    type = EventType.UserWay.Type.ACTION,
    params = mutableMapOf(
        product.paramValuePair,
        "block" to sourceType.paramValue,
        "filter_field" to filterUnit.parentId.value.analyticsParam,
        "filter_field_alternative_is_selected" to filterAction.value.analyticsParam
    ).apply {
        /**
         * The when is a statement, so units that match none of the branches get no extra keys. The
         * map must stay mutable so that these puts can succeed.
         */
        when (filterUnit) {
            is HotelFilter.Options.Option -> {
                put("filter_field_alternative", filterUnit.id.value.analyticsParam)
            }

            is HotelFilter.Buttons.Button -> {
                put("filter_field_alternative", filterUnit.id.value.analyticsParam)
            }

            is HotelRangeFilter<*> -> {
                when (filterUnit) {
                    is HotelRangeFilter.Distance -> {
                        // This destructuring relies on the imported component1 and component2
                        // extensions from foundation.ext.
                        val (startValue, endValue) = filterUnit.chosenRange

                        // Distance bounds are sent through their wrapped value.
                        put("left_slider_value", startValue.value.analyticsParam)
                        put("right_slider_value", endValue.value.analyticsParam)
                    }

                    is HotelRangeFilter.Money -> {
                        val (startValue, endValue) = filterUnit.chosenRange

                        // Money bounds are converted to Double before they are wrapped. For
                        // example, a chosen range of 1000 to 5000 is sent as 1000.0 and 5000.0.
                        put("left_slider_value", startValue.toDouble().analyticsParam)
                        put("right_slider_value", endValue.toDouble().analyticsParam)
                    }
                }
            }
        }
    }
)
