/*
 * Produces hint texts for the customer and voyager forms by asking FieldHintFormatter about every
 * field enum entry. Both maps hold a key for each entry of their enum.
 */
package ru.torbetra.checkout.ui.voyagers.builder.field

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.ui.voyagers.formatter.validation.FieldHintFormatter
import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FieldHintBuilder @Inject constructor(
    private val fieldHintFormatter: FieldHintFormatter
) {

    fun buildForCustomer(): Map<CustomerField, TextUiModel> =
        CustomerField.entries.associateWith { field ->
            fieldHintFormatter.format(field)
        }

    /**
     * Voyager hints depend on the document type; every field gets one.
     */
    fun buildForVoyager(documentType: DocumentType): Map<VoyagerField, TextUiModel> =
        VoyagerField.entries.associateWith { field ->
            fieldHintFormatter.format(field, documentType)
        }
}
