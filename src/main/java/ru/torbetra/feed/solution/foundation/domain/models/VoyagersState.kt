/*
 * Holds either a validated voyager list for one feed type or the error that rejected it. value()
 * replaces an error with Voyagers.defaultVoyagersList, so only an Error type check reveals the
 * rejection.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable

import ru.torbetra.foundation.models.collections.list.NonEmptyList

sealed class VoyagersState : Serializable {
    fun value(): NonEmptyList<Voyager> {
        return when (this) {
            is Value -> value
            is Error -> Voyagers.defaultVoyagersList
        }
    }

    data class Value(val value: NonEmptyList<Voyager>) : VoyagersState()
    data class Error(val value: VoyagersValidationError) : VoyagersState()
}
