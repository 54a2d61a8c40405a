/*
 * Holds a fixed list of voyagers and checks passenger counts against set limits, giving back
 * either a new rules instance or an error type. Every change builds a candidate list and passes it
 * to validate. validate counts each type, asks the overridable validateError, and on success wraps
 * the list through selfCreator, so callers keep the concrete subclass. Either.Left carries the
 * valid result and Either.Right the error. Per-type lists and calculated ranges are lazy and
 * computed once per instance, which holds because rawVoyagers never changes.
 */
package ru.torbetra.core.domain.passenger.rules

import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationError
import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationRules
import ru.torbetra.core.model.NonEmptyRange
import ru.torbetra.foundation.ext.coerceIn
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.utils.Either

/**
 * Класс описывающий правила для валидации вояжеров.
 *
 * @property rawVoyagers Вояжеры, которые дополнительно валидируются.
 */
abstract class AbsDefaultVoyagersValidationRules<Self : AbsDefaultVoyagersValidationRules<Self>>(
    override val rawVoyagers: NonEmptyList<Voyager>,
    private val selfCreator: (NonEmptyList<Voyager>) -> Self,
) : VoyagersValidationRules<Self> {
    companion object {
        const val DEFAULT_MIN_VOYAGERS_COUNT = 1

        const val DEFAULT_MAX_VOYAGERS_COUNT = 9
    }

    /**
     * Declared before defaultVoyagers so it is already set when that list is built during
     * construction.
     */
    final override val defaultAdultAge: Int = 21

    override val defaultVoyagersCountRange: NonEmptyRange<Int>
        get() = NonEmptyRange.unsafe(DEFAULT_MIN_VOYAGERS_COUNT..DEFAULT_MAX_VOYAGERS_COUNT)

    protected open val defaultAdultVoyagersCountRange: NonEmptyRange<Int>
        get() = NonEmptyRange.unsafe(DEFAULT_MIN_VOYAGERS_COUNT..DEFAULT_MAX_VOYAGERS_COUNT)

    /**
     * The exclusive end gives 0..8, one below the total maximum.
     */
    protected open val defaultChildrenCountRange: NonEmptyRange<Int>
        get() = NonEmptyRange.unsafe(
            0..<DEFAULT_MAX_VOYAGERS_COUNT
        )

    protected open val defaultInfantCountRange: NonEmptyRange<Int>
        get() = NonEmptyRange.unsafe(
            0..<DEFAULT_MAX_VOYAGERS_COUNT
        )

    /**
     * Overlaps infantAgeRange, and addVoyager checks the infant range first, so ages 0 and 1
     * become infants and 2 to 11 become children.
     */
    override val childAgesRange: NonEmptyRange<Int> = NonEmptyRange.unsafe(0..11)

    override val infantAgeRange: NonEmptyRange<Int> = NonEmptyRange.unsafe(0..1)

    /**
     * Fallback list of one adult aged 21, handed to VoyagersValidationError when the current list
     * fails.
     */
    private val defaultVoyagers: NonEmptyList<Voyager> = nonEmptyListOf(
        Voyager(type = PassengerType.ADULT, age = defaultAdultAge),
    )

    private val adults: List<Voyager> by lazy { rawVoyagers.filter { it.type == PassengerType.ADULT } }
    /**
     * Takes every non-adult, so infants appear here as well as in infants; validate groups the
     * counts the same way.
     */
    private val children: List<Voyager> by lazy { rawVoyagers.filter { it.type != PassengerType.ADULT } }
    private val infants: List<Voyager> by lazy { rawVoyagers.filter { it.type == PassengerType.INFANT } }

    /**
     * Допустимый диапазон количества младенцев с учётом уже добавленных взрослых.
     */
    protected open val calculatedInfantCountRange: NonEmptyRange<Int> by lazy {
        // The upper bound is the total maximum minus current adults, then coerced into 0..8; with
        // 2 adults the range is 0..7.
        NonEmptyRange.unsafe(
            (defaultInfantCountRange.start..(defaultVoyagersCountRange.endInclusive - adults.size))
                .coerceIn(defaultInfantCountRange)
        )
    }

    /**
     * Допустимый диапазон количества детей с учётом уже добавленных взрослых.
     */
    protected open val calculatedChildCountRange: NonEmptyRange<Int> by lazy {
        // Uses the same formula as the infant range: with 3 adults it is 0..6.
        NonEmptyRange.unsafe(
            (defaultChildrenCountRange.start..(defaultVoyagersCountRange.endInclusive - adults.size))
                .coerceIn(defaultChildrenCountRange)
        )
    }

    /**
     * Допустимый диапазон количества взрослых с учётом уже добавленных детей.
     */
    protected open val calculatedAdultCountRange: NonEmptyRange<Int> by lazy {
        // The upper bound shrinks by every non-adult, infants included: 2 children and 1 infant
        // give 1..6.
        NonEmptyRange.unsafe(
            defaultAdultVoyagersCountRange.start..(defaultVoyagersCountRange.endInclusive - children.size)
                .coerceIn(defaultAdultVoyagersCountRange)
        )
    }

    /**
     * Revalidates rawVoyagers on each read; a failing list yields the error type together with
     * defaultVoyagers.
     */
    override val validatedVoyagers: Either<NonEmptyList<Voyager>, VoyagersValidationError>
        get() = when (val result = validate(rawVoyagers)) {
            is Either.Left -> Either.Left(result.value.rawVoyagers)
            is Either.Right -> Either.Right(VoyagersValidationError(result.value, defaultVoyagers))
        }

    override fun getVoyagers(passengerType: PassengerType): List<Voyager> {
        return when (passengerType) {
            PassengerType.ADULT -> adults
            // Includes infants, as the children list does.
            PassengerType.CHILD -> children
            PassengerType.INFANT -> infants
        }
    }

    override fun getDefaultCountRange(passengerType: PassengerType): ClosedRange<Int> {
        return when (passengerType) {
            PassengerType.ADULT -> defaultAdultVoyagersCountRange
            PassengerType.CHILD -> defaultChildrenCountRange
            PassengerType.INFANT -> defaultInfantCountRange
        }
    }

    override fun getCalculatedCountRange(passengerType: PassengerType): ClosedRange<Int> {
        return when (passengerType) {
            PassengerType.ADULT -> calculatedAdultCountRange
            PassengerType.CHILD -> calculatedChildCountRange
            PassengerType.INFANT -> calculatedInfantCountRange
        }
    }

    override fun addVoyager(
        age: Int,
    ): Either</* Valid VoyagersValidationRules */ Self, /* Invalid Type */ VoyagersValidationError.Type> {
        // Order matters because the age ranges overlap: age 1 is INFANT, 7 is CHILD, and 12 or any
        // age outside both ranges, negatives included, is ADULT.
        val voyagerType = when {
            infantAgeRange.contains(age) -> PassengerType.INFANT
            childAgesRange.contains(age) -> PassengerType.CHILD
            else -> PassengerType.ADULT
        }

        val newVoyager = Voyager(
            type = voyagerType,
            age = age,
        )

        return validate(rawVoyagers + newVoyager)
    }

    override fun removeVoyager(
        voyager: Voyager,
    ): Either</* Valid VoyagersValidationRules */ Self, /* Invalid Type */ VoyagersValidationError.Type> {
        // List minus removes only the first equal voyager and leaves the list unchanged when none
        // matches; an empty result fails the minimum-adult check before toNonEmptyList is reached.
        return validate(rawVoyagers - voyager)
    }

    override fun removeLastVoyagerByType(
        passengerType: PassengerType,
    ): Either</* Valid VoyagersValidationRules */ Self, /* Invalid Type */ VoyagersValidationError.Type> {
        // Uses the same grouping as getVoyagers, so CHILD also covers infants; last throws
        // NoSuchElementException when getVoyagers returns nothing for the given type.
        return validate(rawVoyagers - getVoyagers(passengerType).last())
    }

    /**
     * Builds a new instance through selfCreator without any validation.
     */
    override fun update(voyagers: NonEmptyList<Voyager>): Self {
        return selfCreator(voyagers)
    }

    protected fun validate(
        newVoyagers: List<Voyager>,
    ): Either</* Valid VoyagersValidationRules */ Self, /* Invalid Type */ VoyagersValidationError.Type> {
        val infantCount = newVoyagers.count { it.type == PassengerType.INFANT }
        val childrenCount = newVoyagers.count { it.type != PassengerType.ADULT }
        // childrenCount already includes infants, so adults are whatever remains.
        val adultsCount = newVoyagers.size - childrenCount

        val type = validateError(
            infantCount = infantCount,
            childrenCount = childrenCount,
            adultsCount = adultsCount,
        )

        // A null type means valid, and validateError rejects zero adults, so the list passed to
        // toNonEmptyList always has at least one entry.
        return when(type) {
            null -> Either.Left(update(newVoyagers.toNonEmptyList()))
            else -> Either.Right(type)
        }
    }

    /**
     * Checks run in order and the first hit wins: 8 adults plus 2 children make 10 voyagers and
     * report the total-count error before any per-type check. Subclasses can add rules after
     * calling super.
     */
    protected open fun validateError(
        infantCount: Int,
        childrenCount: Int,
        adultsCount: Int,
    ): VoyagersValidationError.Type? {
        // Because childrenCount already includes infants, this sum is the full list size.
        val voyagersCount = childrenCount + adultsCount
        return when {
            voyagersCount > defaultVoyagersCountRange.endInclusive -> {
                VoyagersValidationError.Type.VOYAGERS_COUNT_MORE_THAN_MAX_COUNT
            }

            adultsCount > defaultAdultVoyagersCountRange.endInclusive -> {
                VoyagersValidationError.Type.ADULTS_COUNT_MORE_THAN_MAX_ADULTS_COUNT
            }

            childrenCount > defaultChildrenCountRange.endInclusive -> {
                VoyagersValidationError.Type.CHILDREN_COUNT_MORE_THAN_MAX_CHILDREN_COUNT
            }

            adultsCount < defaultAdultVoyagersCountRange.start -> {
                VoyagersValidationError.Type.VOYAGERS_COUNT_LESS_THAN_MIN_COUNT
            }

            else -> null
        }
    }
}
