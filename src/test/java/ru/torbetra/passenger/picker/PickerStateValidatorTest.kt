/*
 * Checks PickerStateValidator results for passenger mixes built by the state helper, where
 * children and infants are lists of ages and the travel class is fixed at economy.
 */
package ru.torbetra.passenger.picker

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.torbetra.passenger.picker.presentation.model.PickerState
import ru.torbetra.passenger.picker.presentation.model.PickerStateValidator
import ru.torbetra.passenger.picker.presentation.model.PickerStateValidator.ValidationError
import ru.torbetra.passenger.picker.presentation.model.PickerTravelClass

class PickerStateValidatorTest {

    private fun state(adults: Int, children: List<Int> = emptyList(), infants: List<Int> = emptyList()) =
        PickerState(adults, children, infants, PickerTravelClass.Economy)

    @Test
    fun `the passenger limit is checked before the infants, and infants need an adult each`() {
        val validator = PickerStateValidator(maxPassengerCount = 4, isInfantsAsChildren = false)

        // Two adults with infants aged 0 and 1 make four passengers: within the limit of 4, with
        // one adult per infant.
        val fits = state(adults = 2, infants = listOf(0, 1))
        assertEquals(Success(fits), validator.validate(fits))
        assertEquals(
            Failure<PickerState>(ValidationError.BabyPassengerError),
            validator.validate(state(adults = 1, infants = listOf(0, 1)))
        )
        // Five passengers with three infants break both rules; the count error wins.
        assertEquals(
            Failure<PickerState>(ValidationError.MaxPassengerCountError),
            validator.validate(state(adults = 2, infants = listOf(0, 0, 1)))
        )
        // canAddPassenger: three adults leave room under the limit of 4, while four adults do not.
        assertTrue(validator.canAddPassenger(state(adults = 3)))
        assertFalse(validator.canAddPassenger(state(adults = 4)))
    }

    @Test
    fun `with infants kept among children, children up to one year count as infants`() {
        val validator = PickerStateValidator(maxPassengerCount = 9, isInfantsAsChildren = true)

        // In this mode the children aged 0 and 1 count as two infants for one adult, so validation
        // fails.
        assertEquals(
            Failure<PickerState>(ValidationError.BabyPassengerError),
            validator.validate(state(adults = 1, children = listOf(0, 1, 5)))
        )
        // Passes with one adult. Of these ages, only the one-year-old child is expected to count
        // as an infant, so the two entries in the separate infants list are not counted in this
        // mode.
        val oneInfant = state(adults = 1, children = listOf(1, 5), infants = listOf(0, 0))
        assertEquals(Success(oneInfant), validator.validate(oneInfant))
    }
}
