/*
 * Declares how Cyrillic passenger field values are turned into Latin text: for a whole passenger,
 * for one field of a passenger, or for a bare value checked against a document type.
 */
package ru.torbetra.checkout.domain.voyagers.use_case

import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

interface TransliterateInteractor {
    /**
     * Returns null, not an empty map, when no field of the passenger needs or yields a
     * transliteration.
     */
    fun transliterateVoyager(voyager: Voyager): NonEmptyMap<VoyagerField, NonEmptyString>?

    @Deprecated(
        "Будет удален при переходе на фичу пассажиров",
        level = DeprecationLevel.WARNING
    )
    fun transliterateField(
        voyager: Voyager,
        field: VoyagerField
    ): NonEmptyMap<VoyagerField, NonEmptyString>?

    fun transliterateField(
        field: VoyagerField,
        value: String,
        documentType: DocumentInfo.Type,
    ): NonEmptyString?
}
