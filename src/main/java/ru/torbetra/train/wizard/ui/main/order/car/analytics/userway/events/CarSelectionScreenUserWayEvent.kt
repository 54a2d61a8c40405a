/*
 * Defines the page event for opening the car-selection screen, sent under the train_category
 * block, with the search request handed to the geo-id base class. The init block first adds route
 * type, available car types and preselected category. It then adds a parent block UUID and the MTP
 * offer parameters, each only when that input is non-null.
 */
package ru.torbetra.train.wizard.ui.main.order.car.analytics.userway.events

import ru.torbetra.analytics.api.event.BaseUserWayEventWithGeoIds
import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.train.wizard.ui.main.order.car.analytics.userway.events.params.CarTypeUserWayEventParam
import ru.torbetra.train.wizard.ui.main.order.car.analytics.userway.events.params.CarTypesListUserWayEventParam

internal class CarSelectionScreenUserWayEvent(
    preselectedCarType: CarTypeUserWayEventParam?,
    availableCarTypes: CarTypesListUserWayEventParam,
    userWaySearchRequest: UserWaySearchRequest,
    wizardLaunchBduiBlockUUID: String?,
    mtpOfferAnalyticsParams: Map<NonEmptyString, AnalyticsParam>?
) : BaseUserWayEventWithGeoIds(
    eventName = "train_category",
    eventType = EventType.PAGE,
    searchRequest = userWaySearchRequest
) {
    init {
        addParametersMapDeprecated(
            buildMap {
                // The route type is sent as routeType's name.
                put(
                    key = "route_type",
                    value = userWaySearchRequest.routeType.name.getAnalyticsParam()
                )
                put(
                    key = "train_available_car_type",
                    value = availableCarTypes.toParamValue().getAnalyticsParam()
                )
                // With no preselected car type the value is an empty string, not a missing key, so
                // train_category_type is always present.
                put(
                    key = "train_category_type",
                    value = (preselectedCarType?.toParamValue()?.getAnalyticsParam()) ?: ""
                )
            }
        )
        // parent_element_uuid is written only when a UUID was passed; otherwise the event has no
        // such key.
        wizardLaunchBduiBlockUUID?.let { nonNullWizardLaunchBduiBlockUUID ->
            mapOf(
                "parent_element_uuid" to nonNullWizardLaunchBduiBlockUUID
            )
        }?.let { params ->
            addParametersMapDeprecated(params)
        }
        // MTP parameters go through addParametersMap after each NonEmptyString key is unwrapped to
        // its string value. A null map skips this step.
        if (mtpOfferAnalyticsParams != null) {
            addParametersMap(mtpOfferAnalyticsParams.mapKeys { it.key.value })
        }
    }
}
