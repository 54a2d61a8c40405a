/*
 * Applies a transliteration result, a non-empty map from voyager fields to text, to a voyager's
 * field values and to the hints shown for those fields. In the voyager, fields missing from the
 * result keep their text. In the hints, those fields are rebuilt by FieldHintFormatter for the
 * given document type.
 */
package ru.torbetra.checkout.ui.voyagers.reducer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.ui.voyagers.formatter.validation.FieldHintFormatter
import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType
import ru.torbetra.checkout.ui.voyagers.model.input.Voyager
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.presentation.model.TextUiModel

internal class TransliterationReducer @Inject constructor(
    private val fieldHintFormatter: FieldHintFormatter,
) {

    fun reduceVoyagerTransliteration(
        voyager: Voyager,
        transliterationResult: NonEmptyMap<VoyagerField, NonEmptyString>,
    ): Voyager {
        var result = voyager
        // Fields are visited in enum order. Each copy builds on the previous result, so every
        // transliterated field ends up in the returned voyager.
        VoyagerField.entries.forEach {
            transliterationResult[it]?.value?.let { text ->
                result = result.copyWithNewFieldText(field = it, text = text)
            }
        }
        return result
    }

    fun reduceHintsTransliteration(
        currentFieldHints: Map<VoyagerField, TextUiModel>,
        transliterationResult: NonEmptyMap<VoyagerField, NonEmptyString>,
        documentType: DocumentType,
    ): Map<VoyagerField, TextUiModel> {
        // Only fields already in currentFieldHints get a hint. Transliterated text is uppercased,
        // so "abc" becomes "ABC". Fields without a result fall back to the formatted default hint.
        return currentFieldHints.mapValues { (fieldType, _) ->
            transliterationResult[fieldType]?.value?.uppercase()?.toText() ?: fieldHintFormatter.format(fieldType, documentType)
        }
    }
}
