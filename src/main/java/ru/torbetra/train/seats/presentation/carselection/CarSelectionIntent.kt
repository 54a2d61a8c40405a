/*
 * Lists the user actions the car-selection screen passes to the view model's onIntent, each
 * carrying only the ids its handling needs.
 */
package ru.torbetra.train.seats.presentation.carselection

import ru.torbetra.foundation.models.PassengerType

sealed interface CarSelectionIntent {

    data object BackClick : CarSelectionIntent

    data class CarClick(
        val carId: String,
        val serviceClassHash: String
    ) : CarSelectionIntent

    data class CarServiceDetailsClick(
        val carId: String,
        val serviceClassHash: String
    ) : CarSelectionIntent

    data object RoutInfoClick : CarSelectionIntent

    /**
     * Boxed whenever it is passed as CarSelectionIntent, since it is used through the interface
     * type.
     */
    @JvmInline
    value class OnCarFilterClick(val id: Int) : CarSelectionIntent

    /**
     * Inc and Dec are plain classes, so two clicks with the same passenger type are never equal to
     * each other.
     */
    sealed class PassengerCounterClick(val type: PassengerType) : CarSelectionIntent {
        class Inc(type: PassengerType) : PassengerCounterClick(type)
        class Dec(type: PassengerType) : PassengerCounterClick(type)
    }

}
