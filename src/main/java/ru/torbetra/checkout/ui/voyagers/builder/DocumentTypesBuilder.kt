/*
 * Builds the document choices of a voyager form from the document types that its slot accepts, in
 * the form's priority order (Russian passport first).
 */
package ru.torbetra.checkout.ui.voyagers.builder

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.ui.voyagers.mapper.DocumentInfoMapper
import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class DocumentTypesBuilder @Inject constructor(
    private val documentInfoMapper: DocumentInfoMapper,
) {

    fun build(documentTypes: Set<DocumentInfo.Type>): List<DocumentType> =
        documentTypes.map(documentInfoMapper::mapToPresentationType).distinct().sortedWith(DocumentType.comparator)
}
