/*
 * Holds everything the input form needs for one passenger slot: its position, the slot definition,
 * the voyager being edited, and per-field visibility, transliteration hints and input rules.
 */
package ru.torbetra.checkout.ui.feature.voyagers.input.state

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.ui.voyagers.model.input.InputRule
import ru.torbetra.foundation.models.NonEmptyString

data class VoyagerSlotData(
    val index: Int,
    val slot: VoyagerSlot,
    val voyager: Voyager,
    val fieldVisibility: Map<VoyagerField, Boolean>,
    val fieldTransliteratedHints: Map<VoyagerField, NonEmptyString?>,
    val fieldInputRules: Map<VoyagerField, InputRule>,
) {

    /**
     * Recomputed on every access: all document types the slot's types allow, sorted by
     * DocumentInfo.Type.comparator.
     */
    val possibleDocumentType: List<DocumentInfo.Type>
        get() = slot.types.availableDocumentTypes.sortedWith(DocumentInfo.Type.comparator)

    /**
     * Narrower than possibleDocumentType, since it covers only the current type's documents. The
     * list is empty when getCurrentType returns null.
     */
    val suitableDocumentTypes: List<DocumentInfo.Type>
        get() = slot.types.currentType
            ?.availableDocumentTypes
            ?.sortedWith(DocumentInfo.Type.comparator)
            .orEmpty()

}
