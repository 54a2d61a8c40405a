/*
 * Sets the train limits for a voyager list by overriding base range properties, all derived from
 * one maximum of 4. The constructor passed as selfCreator keeps rebuilt objects of this train type.
 */
package ru.torbetra.core.domain.passenger.rules

import ru.torbetra.core.model.NonEmptyRange
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * Правила для жд
 */
class TrainDefaultVoyagersValidationRules(
    val voyagers: NonEmptyList<Voyager>,
) : AbsDefaultVoyagersValidationRules<TrainDefaultVoyagersValidationRules>(
    rawVoyagers = voyagers,
    selfCreator = ::TrainDefaultVoyagersValidationRules
) {
    /**
     * The whole group counts 1 to 4 inclusive, the same range as adults alone.
     */
    override val defaultVoyagersCountRange: NonEmptyRange<Int>
        get() = NonEmptyRange.unsafe(1..DEFAULT_TRAIN_MAX_VOYAGERS_COUNT)

    /**
     * Because of until, children may number 0 to 3. With at least one adult required, the group
     * still fits within 4.
     */
    override val defaultChildrenCountRange: NonEmptyRange<Int>
        get() = NonEmptyRange.unsafe(0 until DEFAULT_TRAIN_MAX_VOYAGERS_COUNT)

    override val defaultAdultVoyagersCountRange: NonEmptyRange<Int>
        get() = NonEmptyRange.unsafe(1..DEFAULT_TRAIN_MAX_VOYAGERS_COUNT)

    /**
     * Infants get the same 0 to 3 range as children.
     */
    override val defaultInfantCountRange: NonEmptyRange<Int>
        get() = NonEmptyRange.unsafe(0 until DEFAULT_TRAIN_MAX_VOYAGERS_COUNT)

    companion object {
        const val DEFAULT_TRAIN_MAX_VOYAGERS_COUNT = 4
    }
}
