/*
 * Wraps a raw nullable API string and exposes it as NonEmptyString, converting through
 * nonEmptyOrNull on every read rather than at decode time.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.Serializable
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.nonEmptyOrNull

@Serializable
@JvmInline
value class NonEmptyStringApiModel(private val internalValue: String?) {
    val value: NonEmptyString?
        get() = internalValue?.nonEmptyOrNull

    companion object {

        /**
         * Holds null, so its value always reads as null.
         */
        val default: NonEmptyStringApiModel = NonEmptyStringApiModel(null)
    }
}
