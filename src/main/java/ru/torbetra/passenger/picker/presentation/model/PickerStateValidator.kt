/*
 * Checks a PickerState against a passenger limit and against the rule that infants cannot
 * outnumber adults. Infants are taken from the children list or from the infants list, as chosen
 * at construction.
 */
package ru.torbetra.passenger.picker.presentation.model

import ru.torbetra.passenger.picker.Failure
import ru.torbetra.passenger.picker.Result
import ru.torbetra.passenger.picker.Success
import ru.torbetra.passenger.picker.take
import ru.torbetra.passenger.picker.then

internal class PickerStateValidator(
    private val maxPassengerCount: Int,
    private val isInfantsAsChildren: Boolean
) {

    enum class ValidationError {
        MaxPassengerCountError,
        BabyPassengerError
    }

    /**
     * The total count is checked first, then the infant-to-adult ratio.
     */
    fun validate(tutuPickerState: PickerState):
        Result<PickerState> =
        tutuPickerState.take(::validateTotalCount)
            .then(::validateChildren)

    fun validateTotalCount(tutuPickerState: PickerState): Result<PickerState> =
        if (tutuPickerState.getPassengersCount() <= maxPassengerCount) {
            Success(tutuPickerState)
        } else {
            Failure(ValidationError.MaxPassengerCountError)
        }

    fun validateChildren(tutuPickerState: PickerState): Result<PickerState> {
        // Each infant needs an adult. With 2 adults, 2 infants pass and 3 fail.
        return if (tutuPickerState.getInfantsCount() <= tutuPickerState.adults) {
            Success(tutuPickerState)
        } else {
            Failure(ValidationError.BabyPassengerError)
        }
    }

    /**
     * The check is strict, so it holds only while one more passenger still fits: 8 of 9 allows an
     * addition, 9 does not.
     */
    fun canAddPassenger(tutuPickerState: PickerState) =
        tutuPickerState.getPassengersCount() < maxPassengerCount

    private fun PickerState.getPassengersCount(): Int =
        adults + children.size + infants.size

    // When infants are kept among children, those aged one or younger count as infants
    private fun PickerState.getInfantsCount(): Int = if (isInfantsAsChildren) {
        // In this mode the infants list is ignored, so children aged [0, 1, 5] give 2.
        children.count { it <= 1 }
    } else {
        infants.size
    }
}
