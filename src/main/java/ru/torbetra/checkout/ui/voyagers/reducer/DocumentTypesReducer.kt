/*
 * The document choices of a voyager form once the voyager's slot type changes (e.g. a birth date
 * makes the voyager a child): the documents that the new type accepts.
 */
package ru.torbetra.checkout.ui.voyagers.reducer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.ui.voyagers.builder.DocumentTypesBuilder
import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class DocumentTypesReducer @Inject constructor(
    private val documentTypesBuilder: DocumentTypesBuilder,
) {

    /** The new type's documents; when it accepts none, the documents of the whole slot. */
    fun reduce(currentSlot: VoyagerSlot, newSuitableTypes: VoyagerSlot.Type): List<DocumentType> =
        documentTypesBuilder.build(newSuitableTypes.availableDocumentTypes)
            .ifEmpty { documentTypesBuilder.build(currentSlot.types.availableDocumentTypes) }
}
