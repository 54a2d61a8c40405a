/*
 * Transliterates passenger fields by pairing a per-field, per-document-type rule check with a
 * Cyrillic-to-Latin transliterator. Every path ends in the three-argument transliterateField. The
 * passenger-level methods reach it through transliterateFieldValue, which takes the value from the
 * passenger and the document type from its document info.
 */
package ru.torbetra.checkout.domain.voyagers.use_case

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.domain.voyagers.VoyagerFieldTransliterationChecker
import ru.torbetra.checkout.domain.voyagers.mapper.CyrillicToLatinTransliterator
import ru.torbetra.checkout.utils.hasCyrillic
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.models.collections.toNonEmptyMap
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.models.collections.map.nonEmptyMapOf

class TransliterateInteractorImpl @Inject constructor(
    private val fieldTransliterationChecker: VoyagerFieldTransliterationChecker,
    private val transliterator: CyrillicToLatinTransliterator
) : TransliterateInteractor {

    override fun transliterateVoyager(voyager: Voyager): NonEmptyMap<VoyagerField, NonEmptyString>? {
        // Each field appears once in entries, so keys never collide. Fields that have no value,
        // need no transliteration or hold no Cyrillic drop out, and an empty list becomes null
        // because a NonEmptyMap cannot be built from it.
        return VoyagerField.entries
            .mapNotNull { transliterateFieldValue(voyager, it) }
            .takeIf { it.isNotEmpty() }
            ?.toNonEmptyMap()
    }

    @Deprecated(
        "Будет удален при переходе на фичу пассажиров",
        level = DeprecationLevel.WARNING
    )
    override fun transliterateField(
        voyager: Voyager,
        field: VoyagerField
    ): NonEmptyMap<VoyagerField, NonEmptyString>? {
        // Wraps the single pair in a one-entry map, or gives null when the field is skipped.
        return transliterateFieldValue(voyager, field)?.let { nonEmptyMapOf(it) }
    }

    override fun transliterateField(
        field: VoyagerField,
        value: String,
        documentType: DocumentInfo.Type,
    ): NonEmptyString? {
        return value.takeIf {
            // The rule check runs first, so values of fields that need no transliteration are not
            // scanned for Cyrillic. A transliteration that comes out empty is turned into null by
            // getNonEmptyOrNull.
            fieldTransliterationChecker.isNeedTransliteration(field, documentType) &&
                    value.hasCyrillic()
        }?.let { transliterator.transliterate(it).getNonEmptyOrNull() }
    }

    private fun transliterateFieldValue(
        voyager: Voyager,
        field: VoyagerField
    ): Pair<VoyagerField, NonEmptyString>? {
        return voyager
            .get(field)
            ?.let { transliterateField(field, it, voyager.documentInfo.type) }
            ?.let { field to it }
    }
}
