/*
 * Builds the car-selection user-way events from domain values and hands them to UserWay.send.
 * WagonType values are wrapped in param objects that produce their own serialized form. The search
 * request is pulled from the injected supplier on each screen event. Filter-change events take no
 * search request at all.
 */
package ru.torbetra.train.wizard.ui.main.order.car.analytics.userway

import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.train.core.api.common.WagonType
import ru.torbetra.train.wizard.ui.main.order.car.analytics.CarSelectionAnalytics
import ru.torbetra.train.wizard.ui.main.order.car.analytics.userway.events.CarSelectionFilterChangedUserWayEvent
import ru.torbetra.train.wizard.ui.main.order.car.analytics.userway.events.CarSelectionScreenUserWayEvent
import ru.torbetra.train.wizard.ui.main.order.car.analytics.userway.events.params.CarTypeUserWayEventParam
import ru.torbetra.train.wizard.ui.main.order.car.analytics.userway.events.params.CarTypesListUserWayEventParam

/**
 * This supplier's return type is non-nullable, so unlike BookingUpsaleAnalytics no default request
 * is substituted here.
 */
class CarSelectionUserWayAnalytics(
    private val searchRequest: () -> UserWaySearchRequest
) {

    /**
     * A null preselectedCarType stays null instead of being wrapped, so the screen event writes an
     * empty category value. The available set is always wrapped, even when it is empty. The MTP
     * map is passed on as given, including null.
     */
    fun sendScreenEvent(
        preselectedCarType: WagonType?,
        availableCarTypes: Set<WagonType>,
        wizardLaunchBduiBlockUUID: String?,
        mtpOfferAnalyticsParams: Map<NonEmptyString, AnalyticsParam>?
    ) {
        UserWay.send(
            event = CarSelectionScreenUserWayEvent(
                userWaySearchRequest = searchRequest(),
                preselectedCarType = preselectedCarType?.let(::CarTypeUserWayEventParam),
                availableCarTypes = CarTypesListUserWayEventParam(availableCarTypes),
                wizardLaunchBduiBlockUUID = wizardLaunchBduiBlockUUID,
                mtpOfferAnalyticsParams = mtpOfferAnalyticsParams
            )
        )
    }

    /**
     * isChosen becomes the event's isApplied flag, which records whether the filter was switched
     * on or off.
     */
    fun sendCarTypeChangedEvent(
        filter: CarSelectionAnalytics.ChosenFilter,
        isChosen: Boolean,
        availableCarTypes: Set<WagonType>
    ) {
        UserWay.send(
            event = CarSelectionFilterChangedUserWayEvent(
                isApplied = isChosen,
                filter = filter,
                availableCarTypes = CarTypesListUserWayEventParam(availableCarTypes),
            )
        )
    }
}
