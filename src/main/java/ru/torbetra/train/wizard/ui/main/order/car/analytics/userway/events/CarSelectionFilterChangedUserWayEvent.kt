/*
 * Defines the action event sent when a car-selection filter is toggled, filed under the
 * train_filter_click action block. The constructor renders the chosen filter, the available car
 * types and the on/off state as strings and stores them as parameters.
 */
package ru.torbetra.train.wizard.ui.main.order.car.analytics.userway.events

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.core.data.api.train.common.car.seat.LevelType
import ru.torbetra.train.wizard.ui.main.order.car.analytics.CarSelectionAnalytics
import ru.torbetra.train.wizard.ui.main.order.car.analytics.userway.events.params.CarTypeUserWayEventParam
import ru.torbetra.train.wizard.ui.main.order.car.analytics.userway.events.params.CarTypesListUserWayEventParam

internal class CarSelectionFilterChangedUserWayEvent(
    isApplied: Boolean,
    filter: CarSelectionAnalytics.ChosenFilter,
    availableCarTypes: CarTypesListUserWayEventParam
) : BaseUserWayEvent(
    eventName = "train_filter_click",
    eventType = EventType.ACTION
) {

    init {
        // Parameters are added in init, so they are fixed once the event is constructed. The three
        // keys are distinct, so no entry overwrites another.
        addParametersMapDeprecated(
            buildMap {
                put(
                    key = "filter_field_alternative",
                    value = filter.toParamValue()
                )
                put(
                    key = "train_available_car_type",
                    value = availableCarTypes.toParamValue()
                )
                // The flag is written as the literal strings true or false rather than as a
                // boolean value.
                put(
                    key = "filter_field_alternative_is_selected",
                    value = if (isApplied) "true" else "false"
                )
            }
        )
    }

    /**
     * Car-type filters reuse CarTypeUserWayEventParam's serialization, so the value matches the
     * form used in the available-types list. The inner when over LevelType has no else branch, so
     * a new level stops compilation until it is mapped here.
     */
    private fun CarSelectionAnalytics.ChosenFilter.toParamValue(): String = when (this) {
        is CarSelectionAnalytics.ChosenFilter.CarType -> CarTypeUserWayEventParam(carType).toParamValue()
        is CarSelectionAnalytics.ChosenFilter.SeatLevel -> when (level) {
            LevelType.BOTTOM -> "bottom"
            LevelType.TOP -> "top"
        }
    }
}
