/*
 * Removes validation errors that no longer apply once a transliteration exists. Only LatinOnly
 * language errors are dropped, and only for fields present in the transliteration result. Every
 * other error keeps its field key.
 */
package ru.torbetra.checkout.ui.voyagers.mapper

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.error.voyager.passenger.specific.InvalidLangErrorType
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class LatinOnlyErrorFilter @Inject constructor() {

    // Drops "Latin only" errors for fields that have a transliteration result.
    fun filter(
        fieldErrors:Map<VoyagerField, ValidationErrorType>,
        transliterationResult: NonEmptyMap<VoyagerField, NonEmptyString>
    ): Map<VoyagerField, ValidationErrorType> = buildMap {
        // The result is built fresh, so the input map is left unchanged.
        fieldErrors.forEach { (field, error) ->
            val isLatinOnly = error is InvalidLangErrorType.LatinOnly
            val hasTransliteration = transliterationResult[field] != null

            // Example: a LatinOnly error on a name field that has a transliteration is skipped.
            // The same error on a field with no transliteration is kept.
            if (isLatinOnly && hasTransliteration) {
                return@forEach
            } else {
                put(field, error)
            }
        }
    }
}
