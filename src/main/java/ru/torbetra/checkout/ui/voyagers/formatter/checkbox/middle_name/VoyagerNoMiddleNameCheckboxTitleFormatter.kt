/*
 * Contract for choosing the title text of the no-middle-name checkbox from the voyager's document
 * type.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.checkbox.middle_name

import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType
import ru.torbetra.foundation.presentation.model.TextUiModel

interface VoyagerNoMiddleNameCheckboxTitleFormatter {
    fun format(documentType: DocumentType): TextUiModel
}
