/*
 * Chooses the title of the checkbox shown next to a voyager field, or returns null when that field
 * has no checkbox. Only the middle name and the military service start date get one. The middle
 * name title is passed to VoyagerNoMiddleNameCheckboxTitleFormatter along with the document type.
 * The military one is a fixed string resource.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.checkbox

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.voyagers.formatter.checkbox.middle_name.VoyagerNoMiddleNameCheckboxTitleFormatter
import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagerFieldCheckboxTitleFormatter @Inject constructor(
    private val noMiddleNameCheckboxTitleFormatter: VoyagerNoMiddleNameCheckboxTitleFormatter,
) {

    fun format(field: VoyagerField, documentType: DocumentType): TextUiModel? = when (field) {
        VoyagerField.MIDDLE_NAME -> noMiddleNameCheckboxTitleFormatter.format(documentType)
        VoyagerField.MILITARY_SERVICE_START_DATE -> {
            TextResource(R.string.cosn_voyagers_screen_no_military_service_start_date)
        }

        // There is no else branch, so any new VoyagerField must be listed here before the code
        // compiles, either with a title or in this null group.
        VoyagerField.FIRST_NAME,
        VoyagerField.LAST_NAME,
        VoyagerField.SEX,
        VoyagerField.DATE_OF_BIRTH,
        VoyagerField.DOCUMENT,
        VoyagerField.DOCUMENT_NUMBER,
        VoyagerField.DOCUMENT_EXPIRATION_DATE,
        VoyagerField.DOCUMENT_CITIZENSHIP,
        VoyagerField.SERVICEMAN_CATEGORY,
        VoyagerField.BONUS_CARD_COMPANY,
        VoyagerField.BONUS_CARD_NUMBER,
        -> null
    }
}
