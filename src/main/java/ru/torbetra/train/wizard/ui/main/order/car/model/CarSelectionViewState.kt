/*
 * Lists every state the car selection screen can be put in: closing, initial setup, filter and
 * list content, info bottom sheets, alerts, best-seats confirmation and errors. Because the class
 * is sealed, a when over it can cover every case, and each case carries only the data it needs.
 */
package ru.torbetra.train.wizard.ui.main.order.car.model

import ru.torbetra.core.filters.CarTypeFilterState
import ru.torbetra.train.core.api.details.TrainAlert
import ru.torbetra.train.wizard.domain.main.order.car.WholeCoupeAlertType
import ru.torbetra.train.wizard.domain.main.order.car.model.CarData
import ru.torbetra.train.wizard.ui.main.order.best_seats.model.BestSeatsCardViewItem

sealed class CarSelectionViewState {
    /**
     * A single shared instance, since closing carries no data.
     */
    object Close : CarSelectionViewState()

    data class Init(val promocodeButtonEnabled: Boolean) : CarSelectionViewState()

    data class FilterData(val state: CarTypeFilterState) : CarSelectionViewState()

    // Nested holder only; not a CarSelectionViewState subtype
    data class Alerts(val alerts: List<TrainAlert>)

    data class ListItems(val items: List<CarListItem>) : CarSelectionViewState()

    data class ShowTrainInfoBottomSheet(
        val title: String,
        val description: String?,
        val isNonRefundable: Boolean,
    ) : CarSelectionViewState()

    data class ShowCarrierInfoBottomSheet(
        val carrierName: String,
        val carrierDescription: String?
    ) : CarSelectionViewState()

    object ShowTariffTypeAgesAlert : CarSelectionViewState()

    /**
     * Pairs the alert kind with the car it concerns.
     */
    data class ShowWholeCoupeAlert(
        val alertType: WholeCoupeAlertType,
        val carData: CarData,
    ) : CarSelectionViewState()

    /**
     * Not a data class, so equality is by reference: two instances with the same title and
     * descriptions are never equal.
     */
    class ShowBookingUpsaleView(
        val title: String,
        val descriptionList: List<String>,
    ) : CarSelectionViewState()

    /**
     * Also compared by reference, unlike the data-class states around it.
     */
    class ShowBestSeatsConfirm(
        val bestSeatsCardViewItem: BestSeatsCardViewItem,
        val selectedCardPosition: Int,
    ) : CarSelectionViewState()
    data class Error(val error: String) : CarSelectionViewState()

    data class ShowNoSeatsAlert(val count: Int) : CarSelectionViewState()
}
