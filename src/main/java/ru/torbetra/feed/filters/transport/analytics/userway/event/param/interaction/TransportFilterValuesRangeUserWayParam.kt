/*
 * Turns a slider change on a transport range filter into a flat map of user-way analytics params.
 * The companion's from looks at the filter behind the update and builds the matching train, avia
 * or bus params object. Subclasses can use the protected builders for price, duration and
 * route-time sliders. Every builder emits the same keys: the interaction block, the field name,
 * the left and right values present in the change, and whether the chosen range now differs from
 * the full available range. The interaction source is fixed at construction and is the only state
 * the builders share.
 */
package ru.torbetra.feed.filters.transport.analytics.userway.event.param.interaction

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportDurationFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportPriceFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportRouteTimeFilterRange
import ru.torbetra.feed.filters.transport.analytics.userway.event.param.asUserWayFilterName
import ru.torbetra.feed.filters.transport.analytics.userway.event.param.avia.AviaFilterRangeUserWayParam
import ru.torbetra.feed.filters.transport.analytics.userway.event.param.bus.BusFilterRangeUserWayParams
import ru.torbetra.feed.filters.transport.analytics.userway.event.param.train.TrainFilterRangeUserWayParams
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamsMap
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.ZonedDateTimeAnalyticParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.utils.leftOrNull
import ru.torbetra.foundation.utils.rightOrNull
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * interactionSource is the only state the builders read besides their arguments, and it becomes
 * the "block" value of every map they build.
 */
abstract class TransportFilterValuesRangeUserWayParam(
    @JvmField val interactionSource: TransportFilterInteractionSourceUserWayParam
) : AnalyticEventParamsMap {

    /**
     * The when has no else branch, so the three range kinds must cover every subtype of
     * TransportFilterRange. Each unchecked cast relies on the is-check made on the item's filter,
     * and the source defaults to FILTERS_LIST.
     */
    companion object {
        // Picks the transport-specific params by the kind of the slider's filter
        @Suppress("UNCHECKED_CAST")
        fun from(
            sliderUpdate: FilterSliderItem.Update<*, TransportFilterRange<*, *, *>>,
            interactionSource: TransportFilterInteractionSourceUserWayParam = TransportFilterInteractionSourceUserWayParam.FILTERS_LIST
        ): TransportFilterValuesRangeUserWayParam = when (val filter = sliderUpdate.item.filter) {
            is TrainFilterRange<*, *> -> TrainFilterRangeUserWayParams(sliderUpdate as FilterSliderItem.Update<*, TrainFilterRange<*, *>>, interactionSource)
            is AviaFilterRange<*, *> -> AviaFilterRangeUserWayParam(sliderUpdate as FilterSliderItem.Update<*, AviaFilterRange<*, *>>, interactionSource)
            is BusFilterRange<*, *> -> BusFilterRangeUserWayParams(sliderUpdate as FilterSliderItem.Update<*, BusFilterRange<*, *>>, interactionSource)
        }
    }

    /**
     * Collects nullable pairs and then drops the nulls, so a side missing from change, or a null
     * change, leaves out its key. For example, moving only the left handle yields block,
     * filter_field, left_slider_value and filter_field_alternative_is_selected. toMap keeps
     * insertion order.
     */
    protected fun buildForPriceRange(
        sliderName: String,
        sliderUpdate: FilterSliderItem.Update<Double, TransportPriceFilterRange<*, *>>
    ): Map<String, AnalyticsParam> = buildList<Pair<String, AnalyticsParam>?> {
        add("block" to interactionSource.paramValue)
        add("filter_field" to sliderName.analyticsParam)
        add(sliderUpdate.change?.leftOrNull?.let {
            "left_slider_value" to it.analyticsParam
        })
        add(sliderUpdate.change?.rightOrNull?.let {
            "right_slider_value" to it.analyticsParam
        })
        // This entry is always present, even when change is null.
        add("filter_field_alternative_is_selected" to sliderUpdate.isChosenRangeChangedParam)
    }.filterNotNull().toMap()

    /**
     * Builds the same map shape as the price builder, but each Duration first passes through
     * valueMapper, so the caller chooses the unit in which it is reported.
     */
    protected fun buildForDurationRange(
        sliderName: String,
        sliderUpdate: FilterSliderItem.Update<Duration, TransportDurationFilterRange<*, *>>,
        valueMapper: (Duration) -> Long
    ): Map<String, AnalyticsParam> = buildList<Pair<String, AnalyticsParam>?> {
        add("block" to interactionSource.paramValue)
        add("filter_field" to sliderName.analyticsParam)
        add(sliderUpdate.change?.leftOrNull?.let {
            "left_slider_value" to valueMapper(it).analyticsParam
        })
        add(sliderUpdate.change?.rightOrNull?.let {
            "right_slider_value" to valueMapper(it).analyticsParam
        })
        add("filter_field_alternative_is_selected" to sliderUpdate.isChosenRangeChangedParam)
    }.filterNotNull().toMap()

    /**
     * Unlike the other builders, this one takes no slider name: the field name is taken from the
     * filter itself.
     */
    protected fun buildForRouteTimeRange(
        sliderUpdate: FilterSliderItem.Update<ZonedDateTime, TransportRouteTimeFilterRange<*, *>>
    ): Map<String, AnalyticsParam> = buildList<Pair<String, AnalyticsParam>?> {
        val filterName = sliderUpdate.item.filter.filter.asUserWayFilterName.filterName
        add("block" to interactionSource.paramValue)
        add("filter_field" to filterName.analyticsParam)
        // If the converted value is null, the pair is null and left_slider_value is dropped, the
        // same as for a side that did not change.
        add(sliderUpdate.change?.leftOrNull?.let { value ->
            ZonedDateTimeAnalyticParam(value).valueInMoscowZone.let { "left_slider_value" to it }
        })
        add(sliderUpdate.change?.rightOrNull?.let { value ->
            ZonedDateTimeAnalyticParam(value).valueInMoscowZone.let { "right_slider_value" to it }
        })
        add("filter_field_alternative_is_selected" to sliderUpdate.isChosenRangeChangedParam)
    }.filterNotNull().toMap()

    /**
     * Generic form of the builders above. valueMapper may return null, which leaves out that
     * side's key just like a missing change.
     */
    private fun <Value : Comparable<Value>, Filter : TransportFilterRange<Value, *, *>> buildForNumbericRange(
        sliderName: String,
        sliderUpdate: FilterSliderItem.Update<Value, Filter>,
        valueMapper: (Value) -> AnalyticsParam?
    ): Map<String, AnalyticsParam> = buildList<Pair<String, AnalyticsParam>?> {
        add("block" to interactionSource.paramValue)
        add("filter_field" to sliderName.analyticsParam)
        add(sliderUpdate.change?.leftOrNull?.let { value ->
            valueMapper(value)?.let { "left_slider_value" to it }
        })
        add(sliderUpdate.change?.rightOrNull?.let { value ->
            valueMapper(value)?.let { "right_slider_value" to it }
        })
        add("filter_field_alternative_is_selected" to sliderUpdate.isChosenRangeChangedParam)
    }.filterNotNull().toMap()

    // True when the chosen range differs from the whole available range of the slider
    val FilterSliderItem.Update<*, *>.isChosenRangeChangedParam: AnalyticsParam
        get() = (chosenRange != item.sliderType.availableRange).analyticsParam

    /**
     * Reinterprets the update's type parameters with no runtime check. The caller must already
     * know that the value and filter types match, or a ClassCastException appears later, when the
     * values are read.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <
        Value : Comparable<Value>,
        F1, F2 : TransportFilterRange<Value, *, *>
        >
        FilterSliderItem.Update<*, F1>.unsafeCast(): FilterSliderItem.Update<Value, F2> =
        this as FilterSliderItem.Update<Value, F2>
}
