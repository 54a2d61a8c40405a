/*
 * Builds a warning text for each voyager field by routing the field to the formatter that covers
 * it. Names, document number and expiration date depend on the document type, the bonus card
 * number depends on the card's type, and the other fields get no warning. Every field receives a
 * key, with null where there is no warning.
 */
package ru.torbetra.checkout.ui.voyagers.builder.field

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.VoyagerBonusCardNumberWarningTextFormatter
import ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.VoyagerDocumentExpirationDateWarningTextFormatter
import ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.VoyagerDocumentNumberWarningTextFormatter
import ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.name.VoyagerNameWarningTextFormatter
import ru.torbetra.checkout.ui.voyagers.model.input.BonusCard
import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagerFieldWarningBuilder @Inject constructor(
    private val nameWarningTextFormatter: VoyagerNameWarningTextFormatter,
    private val documentNumberWarningTextFormatter: VoyagerDocumentNumberWarningTextFormatter,
    private val documentExpirationDateWarningTextFormatter:
        VoyagerDocumentExpirationDateWarningTextFormatter,
    private val bonusCardNumberWarningTextFormatter: VoyagerBonusCardNumberWarningTextFormatter
) {

    fun build(
        documentType: DocumentType,
        bonusCard: BonusCard?
    ): Map<VoyagerField, TextUiModel?> {
        // The when is an exhaustive expression with no else branch, so adding a VoyagerField entry
        // stops compilation until the new entry is routed here.
        return buildMap {
            VoyagerField.entries.forEach { field ->
                val warning = when (field) {
                    // First and last name share one formatter call, so for a given document type
                    // they always get the same warning.
                    VoyagerField.FIRST_NAME, VoyagerField.LAST_NAME -> {
                        nameWarningTextFormatter.formatForLastOrFirstName(documentType)
                    }
                    VoyagerField.MIDDLE_NAME -> {
                        nameWarningTextFormatter.formatForMiddleName(documentType)
                    }
                    VoyagerField.DOCUMENT_NUMBER -> {
                        documentNumberWarningTextFormatter.format(documentType)
                    }
                    VoyagerField.DOCUMENT_EXPIRATION_DATE -> {
                        documentExpirationDateWarningTextFormatter.format(documentType)
                    }
                    // There is no warning when the bonus card or its type is null. For example, a
                    // card whose type is null yields a null entry rather than a formatted text.
                    VoyagerField.BONUS_CARD_NUMBER -> bonusCard?.type?.let { type ->
                        bonusCardNumberWarningTextFormatter.format(type)
                    }
                    VoyagerField.DATE_OF_BIRTH,
                    VoyagerField.DOCUMENT_CITIZENSHIP,
                    VoyagerField.MILITARY_SERVICE_START_DATE,
                    VoyagerField.SEX,
                    VoyagerField.SERVICEMAN_CATEGORY,
                    VoyagerField.BONUS_CARD_COMPANY,
                    VoyagerField.DOCUMENT -> null
                }

                // Null warnings are still put, unlike the checkbox titles builder, so the map's
                // key set always equals VoyagerField.entries.
                put(field, warning)
            }
        }
    }
}
