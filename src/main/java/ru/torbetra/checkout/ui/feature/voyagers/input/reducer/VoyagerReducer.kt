/*
 * Builds new Voyager values for the input form's events: selecting a saved voyager, editing text,
 * changing citizenship and losing focus on a field. Each public method chains private Voyager
 * extensions that each return a copy, so their order matters. Document info is checked against the
 * slot first, then transliteration is applied, and uppercase formatting runs last, so
 * transliterated text is uppercased too. Transliteration and formatting are delegated to
 * TransliterationReducer and VoyagerUppercaseFormatter.
 */
package ru.torbetra.checkout.ui.feature.voyagers.input.reducer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo.Citizenship
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.ui.feature.voyagers.input.formatter.VoyagerUppercaseFormatter
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagerReducer @Inject constructor(
    private val transliterationReducer: TransliterationReducer,
    private val uppercaseFormatter: VoyagerUppercaseFormatter
) {

    /**
     * Runs the full chain over every field, and sets citizenship before the uppercase pass, which
     * reads the document type kept by reduceCorrectDocumentInfo.
     */
    fun reduceSavedVoyagerSelected(
        currentVoyager: Voyager,
        slot: VoyagerSlot,
        correctCitizenship: Citizenship,
        transliterationResult: NonEmptyMap<VoyagerField, NonEmptyString>?,
    ): Voyager = currentVoyager
        .reduceCorrectDocumentInfo(slot)
        .reduceCitizenship(correctCitizenship)
        .reduceTransliteration(transliterationResult)
        .reduceUppercase()

    /**
     * Stores the typed text as it is; this class transliterates and uppercases only on focus loss
     * or when a saved voyager is selected.
     */
    fun reduceTextFieldChanged(
        currentVoyager: Voyager,
        changedField: VoyagerField,
        changedValue: String
    ): Voyager = currentVoyager.copyTextField(changedField, changedValue)

    fun reduceChangedCitizenship(
        currentVoyager: Voyager,
        changedCitizenship: Citizenship
    ): Voyager = currentVoyager.copy(
        documentInfo = currentVoyager.documentInfo.copy(
            citizenship = changedCitizenship
        )
    )

    /**
     * Works on one field: a non-null transliteration replaces that field's text, and then only
     * that field is uppercase-formatted.
     */
    fun reduceFocusLoss(
        currentVoyager: Voyager,
        slot: VoyagerSlot,
        field: VoyagerField,
        transliteration: NonEmptyString?
    ): Voyager = currentVoyager
        .reduceCorrectDocumentInfo(slot)
        .reduceTransliteration(field, transliteration)
        .reduceUppercase(field)

    private fun Voyager.reduceCorrectDocumentInfo(slot: VoyagerSlot): Voyager {
        val availableDocumentTypes = slot.types.currentType?.availableDocumentTypes
            ?: emptySet()
        // When the slot has no current type, the set is empty, so any document type counts as
        // unavailable.
        val typeIsUnavailable = !availableDocumentTypes.contains(documentInfo.type)
        return if (typeIsUnavailable) {
            // Clears the document info but keeps its type.
            copy(documentInfo = DocumentInfo.emptyWithType(documentInfo.type))
        } else {
            return this
        }
    }

    private fun Voyager.reduceCitizenship(citizenship: Citizenship): Voyager = this
        .copy(documentInfo = documentInfo.copy(citizenship = citizenship))

    private fun Voyager.reduceTransliteration(
        transliterationResult: NonEmptyMap<VoyagerField, NonEmptyString>?,
    ): Voyager = if (transliterationResult != null) {
        transliterationReducer.reduceVoyagerTransliteration(this, transliterationResult)
    } else {
        this
    }

    /**
     * A null transliteration returns the voyager unchanged.
     */
    private fun Voyager.reduceTransliteration(field: VoyagerField, transliteration: NonEmptyString?):
        Voyager = transliteration?.let { copyTextField(field, it.value) } ?: this

    private fun Voyager.reduceUppercase(): Voyager = uppercaseFormatter.formatAllFields(this)

    private fun Voyager.reduceUppercase(field: VoyagerField): Voyager =
        uppercaseFormatter.formatField(this, field)

}
