/*
 * Contract for picking name-field warning texts per document type; null means no warning.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.name

import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType
import ru.torbetra.foundation.presentation.model.TextUiModel

interface VoyagerNameWarningTextFormatter {
    fun formatForLastOrFirstName(documentType: DocumentType): TextUiModel?
    fun formatForMiddleName(documentType: DocumentType): TextUiModel?
}
