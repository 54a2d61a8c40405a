/*
 * Helpers over voyager lists that count passengers per type and extract the usable list from a
 * validation result.
 */
package ru.torbetra.new_search.common

import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationError
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.models.collections.map.associateWith
import ru.torbetra.foundation.models.collections.toNonEmptySet
import ru.torbetra.foundation.utils.Either

/**
 * Every PassengerType gets a key, even with zero voyagers. For example, two voyagers of one type
 * give that type 2 and every other type 0.
 */
fun List<Voyager>.asVoyagersCountMap(): NonEmptyMap<PassengerType, Int> = PassengerType.values()
    .toNonEmptySet()
    .associateWith { type ->
        this.count { it.type == type }
    }

/**
 * Left already holds valid voyagers. Right carries an error whose correctedVoyagers are used
 * instead, so a list is returned in both cases.
 */
fun Either<NonEmptyList<Voyager>, VoyagersValidationError>.value(): NonEmptyList<Voyager> = when (this) {
    is Either.Left -> value
    is Either.Right -> value.correctedVoyagers
}
