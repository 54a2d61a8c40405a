/*
 * Rules for a voyager list of one product: age and count limits, the list checked against them,
 * and changes that give either the rules for the new list or the broken rule.
 */
package ru.torbetra.core.domain.passenger.rules.base

import ru.torbetra.core.model.NonEmptyRange
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.utils.Either

interface VoyagersValidationRules<Self : VoyagersValidationRules<Self>> {

    /** Voyagers as given, before validation. */
    val rawVoyagers: NonEmptyList<Voyager>

    /** Age of an adult voyager added by default. */
    val defaultAdultAge: Int

    /** Allowed count of all voyagers. */
    val defaultVoyagersCountRange: NonEmptyRange<Int>

    /** Ages that count as a child. */
    val childAgesRange: NonEmptyRange<Int>

    /** Ages that count as an infant. */
    val infantAgeRange: NonEmptyRange<Int>

    /** The raw voyagers if they keep the rules, else the broken rule with a corrected list. */
    val validatedVoyagers: Either<NonEmptyList<Voyager>, VoyagersValidationError>

    fun getVoyagers(passengerType: PassengerType): List<Voyager>

    fun getDefaultCountRange(passengerType: PassengerType): ClosedRange<Int>

    fun getCalculatedCountRange(passengerType: PassengerType): ClosedRange<Int>

    fun addVoyager(age: Int): Either<Self, VoyagersValidationError.Type>

    fun removeVoyager(voyager: Voyager): Either<Self, VoyagersValidationError.Type>

    fun removeLastVoyagerByType(passengerType: PassengerType): Either<Self, VoyagersValidationError.Type>

    fun update(voyagers: NonEmptyList<Voyager>): Self
}
