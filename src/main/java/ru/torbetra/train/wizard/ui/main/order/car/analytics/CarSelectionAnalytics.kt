/*
 * Sits between the car-selection screen and CarSelectionUserWayAnalytics. Screen events gain extra
 * analytics parameters from the MTP config before they are forwarded, while filter changes pass
 * through unchanged.
 */
package ru.torbetra.train.wizard.ui.main.order.car.analytics

import ru.torbetra.core.data.api.train.common.car.seat.LevelType
import ru.torbetra.train.core.api.common.WagonType
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder
import ru.torbetra.train.wizard.ui.main.order.car.analytics.userway.CarSelectionUserWayAnalytics

class CarSelectionAnalytics(
    private val userWay: CarSelectionUserWayAnalytics,
    private val mtpConfigHolder: MtpConfigHolder
) {

    fun sendScreenEvent(
        preselectedCarType: WagonType?,
        availableCarTypes: Set<WagonType>,
        wizardLaunchBduiBlockUUID: String?
    ) {
        // The config is read on every call. When getMtpConfig returns null, the screen event is
        // sent without MTP offer parameters.
        val mtpConfig = mtpConfigHolder.mtpConfig
        userWay.sendScreenEvent(
            preselectedCarType = preselectedCarType,
            availableCarTypes = availableCarTypes,
            wizardLaunchBduiBlockUUID = wizardLaunchBduiBlockUUID,
            mtpOfferAnalyticsParams = mtpConfig?.extraAnalyticsParams
        )
    }

    fun sendCarFilterChangedEvent(
        filter: ChosenFilter,
        isChosen: Boolean,
        availableCarTypes: Set<WagonType>
    ) {
        userWay.sendCarTypeChangedEvent(
            filter = filter,
            isChosen = isChosen,
            availableCarTypes = availableCarTypes,
        )
    }

    /**
     * Tells which filter the user toggled, either a car type or a seat level.
     * CarSelectionFilterChangedUserWayEvent turns each case into its own string value.
     */
    sealed class ChosenFilter {
        class CarType(val carType: WagonType) : ChosenFilter()
        class SeatLevel(val level: LevelType) : ChosenFilter()
    }
}
