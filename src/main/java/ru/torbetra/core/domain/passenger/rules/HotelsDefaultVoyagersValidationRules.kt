/*
 * Sets the hotel limits for a voyager list by overriding the range properties of
 * AbsDefaultVoyagersValidationRules. Its own constructor is passed as selfCreator, so anything the
 * base class builds through it is again a hotel rules object.
 */
package ru.torbetra.core.domain.passenger.rules

import ru.torbetra.core.model.NonEmptyRange
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * Правила для отелей
 */
class HotelsDefaultVoyagersValidationRules(
    val voyagers: NonEmptyList<Voyager>,
) : AbsDefaultVoyagersValidationRules<HotelsDefaultVoyagersValidationRules>(
    rawVoyagers = voyagers,
    selfCreator = ::HotelsDefaultVoyagersValidationRules
) {

    /**
     * Allows between 1 and 6 adults inclusive.
     */
    override val defaultAdultVoyagersCountRange: NonEmptyRange<Int>
        get() = NonEmptyRange.unsafe(1..DEFAULT_HOTELS_MAX_ADULTS_COUNT)

    /**
     * Allows between 0 and 4 children inclusive.
     */
    override val defaultChildrenCountRange: NonEmptyRange<Int>
        get() = NonEmptyRange.unsafe(0..DEFAULT_HOTELS_MAX_CHILDREN_COUNT)

    /**
     * A child's age may be 0 through 17 inclusive.
     */
    override val childAgesRange: NonEmptyRange<Int>
        get() = NonEmptyRange.unsafe(0..DEFAULT_HOTELS_CHILD_AGE)

    companion object {
        const val DEFAULT_HOTELS_MAX_ADULTS_COUNT = 6
        const val DEFAULT_HOTELS_MAX_CHILDREN_COUNT = 4
        const val DEFAULT_HOTELS_CHILD_AGE = 17
    }
}
