/*
 * Train formatter that maps each document type to a title string resource and wraps it in a
 * TextResource.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.checkbox.middle_name

import javax.inject.Inject
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class VoyagerNoMiddleNameCheckboxTitleFormatterTrainImpl @Inject constructor() : VoyagerNoMiddleNameCheckboxTitleFormatter {

    override fun format(documentType: DocumentType): TextUiModel {
        // The when is an expression with no else branch, so it must cover every DocumentType, and
        // a new enum value will not compile until it is given a text here.
        val resString = when (documentType) {
            DocumentType.BIRTH_CERTIFICATE_RUS,
            DocumentType.BIRTH_CERTIFICATE_RUS_LATIN,
            DocumentType.PASSPORT_RUS,
            DocumentType.PASSPORT_RUS_LATIN,
            -> R.string.cosn_voyagers_screen_no_patronymic
            // This group yields the same resource as the group above, so the two groups behave
            // alike.
            DocumentType.SAILOR_PASSPORT,
            DocumentType.SIMPLE_DOCUMENT,
            DocumentType.MILITARY_CERTIFICATE,
            DocumentType.MILITARY_ID_RUS,
            -> R.string.cosn_voyagers_screen_no_patronymic

            // Only foreign documents and the international passport get the separate
            // train-specific text.
            DocumentType.FOREIGN_DOCUMENT,
            DocumentType.FOREIGN_DOCUMENT_WITH_CYRILLIC,
            DocumentType.PASSPORT_INTERNATIONAL_RUS,
            -> R.string.cosn_voyagers_screen_no_patronymic_train_fpc
        }
        return TextResource(resString)
    }
}
