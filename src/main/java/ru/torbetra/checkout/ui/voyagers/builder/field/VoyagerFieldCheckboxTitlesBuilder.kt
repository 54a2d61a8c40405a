/*
 * Collects checkbox titles for voyager fields under the given document type, asking the formatter
 * about every field.
 */
package ru.torbetra.checkout.ui.voyagers.builder.field

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.ui.voyagers.formatter.checkbox.VoyagerFieldCheckboxTitleFormatter
import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagerFieldCheckboxTitlesBuilder @Inject constructor(
    private val titleFormatter: VoyagerFieldCheckboxTitleFormatter
) {

    fun build(documentType: DocumentType): Map<VoyagerField, TextUiModel> {
        // Fields whose title formats to null get no key at all, so the resulting map holds only
        // fields that have a title, not every VoyagerField entry.
        return buildMap {
            VoyagerField.entries.forEach { field ->
                titleFormatter.format(field, documentType)?.let { title ->
                    put(field, title)
                }
            }
        }
    }
}
