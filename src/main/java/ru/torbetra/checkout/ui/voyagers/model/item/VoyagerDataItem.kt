/*
 * Holds the display state of one voyager's form in the checkout voyager list, as a ListItem. Most
 * per-field settings are maps keyed by VoyagerField, so a field absent from a map simply has no
 * hint, warning, rule or error. Two derived views are computed on every read rather than stored:
 * field display values taken from the voyager, and the errors currently allowed to show.
 */
package ru.torbetra.checkout.ui.voyagers.model.item

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType
import ru.torbetra.checkout.ui.voyagers.model.input.InputRule
import ru.torbetra.checkout.ui.voyagers.model.input.Voyager
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class VoyagerDataItem(
    /**
     * Voyager index.
     */
    val voyagerDataItemIndex: Int,

    /**
     * Item title.
     */
    val title: TextUiModel,

    /**
     * Item subtitle, optional.
     */
    val subtitle: TextUiModel?,

    /**
     * Voyager slot.
     */
    val voyagerSlot: VoyagerSlot,

    /**
     * Voyager.
     */
    val voyager: Voyager,

    /**
     * Available document types.
     */
    val availableDocumentTypes: List<DocumentType>,

    /**
     * Field visibility.
     */
    val fieldVisibility: Map<VoyagerField, Boolean>,

    /**
     * Field hints.
     */
    val fieldHints: Map<VoyagerField, TextUiModel>,

    /**
     * Field warnings.
     */
    val fieldWarnings: Map<VoyagerField, TextUiModel?>,

    /**
     * Field validation errors.
     */
    val fieldErrors: Map<VoyagerField, FieldError>,

    /**
     * Show field error state.
     */
    val fieldErrorVisibility: Map<VoyagerField, Boolean>,

    /**
     * Field input rules.
     */
    val fieldInputRules: Map<VoyagerField, InputRule>,

    /**
     * Field checkbox titles.
     */
    val fieldCheckboxTitles: Map<VoyagerField, TextUiModel>,

    /**
     * Is removable.
     */
    val isRemovable: Boolean,

    /**
     * Is enabled.
     */
    val isEnabled: Boolean,

    /**
     * Tariff view state, optional.
     */
    val tariffViewState: TariffViewState?,

    /**
     * Focused field.
     */
    val focusedField: VoyagerField?,

): ListItem {

    /**
     * Built fresh on each access with a key for every VoyagerField entry; the exhaustive when
     * means a new enum entry will not compile until it is mapped here. Values may be null.
     */
    val fieldValues: Map<VoyagerField, TextUiModel?>
        get() = VoyagerField.entries.associateWith { field ->
            when (field) {
                // These text-like fields all go through voyager.get(field) and toText, so they
                // share one lookup path.
                VoyagerField.LAST_NAME,
                VoyagerField.FIRST_NAME,
                VoyagerField.MIDDLE_NAME,
                VoyagerField.DATE_OF_BIRTH,
                VoyagerField.DOCUMENT_NUMBER,
                VoyagerField.DOCUMENT_EXPIRATION_DATE,
                VoyagerField.BONUS_CARD_NUMBER,
                VoyagerField.DOCUMENT_CITIZENSHIP,
                VoyagerField.MILITARY_SERVICE_START_DATE -> voyager.get(field).toText()
                // Null when no sex has been chosen.
                VoyagerField.SEX -> voyager.sex?.value
                // Read without null checks on the document or its type, unlike the optional cases
                // around it.
                VoyagerField.DOCUMENT -> voyager.document.type.value
                VoyagerField.BONUS_CARD_COMPANY -> voyager.bonusCard?.companyName?.toText()
                // Null when the document has no military info or that info has no category.
                VoyagerField.SERVICEMAN_CATEGORY -> voyager.document.militaryInfo?.category?.title
            }
        }

    /**
     * A missing visibility entry hides the error: errors for LAST_NAME and FIRST_NAME with only
     * LAST_NAME mapped to true leave just LAST_NAME.
     */
    val visibleFieldErrors: Map<VoyagerField, FieldError>
        get() = fieldErrors
            .filter { (key) -> fieldErrorVisibility[key] == true }

    /**
     * Pairs the validation error kind with the text shown under the field.
     */
    data class FieldError(
        val type: ValidationErrorType,
        val text: TextUiModel
    )
}
