/*
 * Inline serializable wrapper that stores a raw nullable string and turns it into a NonEmptyString
 * through nonEmptyOrNull.
 */
package ru.torbetra.promo_code.data.api.dto

import kotlinx.serialization.Serializable
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.nonEmptyOrNull

@JvmInline
@Serializable
value class NonEmptyStringApiModel(
    private val internalValue: String?,
) {

    /**
     * A null raw value gives null directly; the conversion is re-run on every access, not cached.
     */
    val value: NonEmptyString?
        get() = internalValue?.nonEmptyOrNull
}
