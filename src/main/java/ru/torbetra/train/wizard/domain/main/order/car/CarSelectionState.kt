/*
 * Models the car selection step as a closed set of states: three screens and three alerts, which a
 * when over them can match exhaustively.
 */
package ru.torbetra.train.wizard.domain.main.order.car

sealed class CarSelectionState {

    object SeatsSelectionScreen : CarSelectionState()
    object CarSeatsScreen : CarSelectionState()
    object PassengerDataScreen : CarSelectionState()

    object TariffTypeAgesAlert : CarSelectionState()
    /**
     * Only this alert and the whole-coupe alert carry data; the others are stateless objects.
     */
    data class NoSeatsAlert(val count: Int) : CarSelectionState()
    data class WholeCoupeAlert(val alertType: WholeCoupeAlertType) : CarSelectionState()
}
