/*
 * Writes transliterated text into a voyager by folding over every VoyagerField entry and
 * replacing, through copyTextField, the text of each field that has a value in the result map.
 */
package ru.torbetra.checkout.ui.feature.voyagers.input.reducer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

internal class TransliterationReducer @Inject constructor() {

    fun reduceVoyagerTransliteration(
        voyager: Voyager,
        transliterationResult: NonEmptyMap<VoyagerField, NonEmptyString>
    ): Voyager = VoyagerField.entries.fold(voyager) { acc: Voyager, field: VoyagerField ->
        val newValue = transliterationResult[field]?.value
        // Fields missing from the map keep their current text, so a partial result changes only
        // the fields it names.
        if (newValue != null) {
            acc.copyTextField(field, newValue)
        } else {
            acc
        }
    }

}
