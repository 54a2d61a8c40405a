/*
 * Decides, for one voyager slot and the chosen document type, which voyager input fields are
 * shown. Name, sex, date of birth, document and service fields follow the slot's per-document
 * rules. The bonus card fields depend only on the slot's bonus card info, and the result has a key
 * for every VoyagerField entry.
 */
package ru.torbetra.checkout.ui.feature.voyagers.input.builder

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.voyager.FieldRule
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagerFieldsVisibilityBuilder @Inject constructor() {

    fun buildForSelectedVoyager(
            voyagerSlot: VoyagerSlot,
            documentType: DocumentInfo.Type
    ): Map<VoyagerField, Boolean> {
        // A document type with no rules gives an empty map, so every rule-driven field below
        // resolves to hidden.
        val documentRules = voyagerSlot.types.documentRules[documentType].orEmpty()

        return VoyagerField.entries.associateWith {
            when (it) {
                VoyagerField.DOCUMENT_CITIZENSHIP,
                VoyagerField.LAST_NAME,
                VoyagerField.FIRST_NAME,
                VoyagerField.MIDDLE_NAME,
                VoyagerField.SEX,
                VoyagerField.DOCUMENT,
                VoyagerField.DATE_OF_BIRTH,
                VoyagerField.DOCUMENT_NUMBER,
                VoyagerField.DOCUMENT_EXPIRATION_DATE -> isFieldVisible(requirementPolicy = documentRules[it]?.requirementPolicy)

                VoyagerField.SERVICEMAN_CATEGORY,
                VoyagerField.MILITARY_SERVICE_START_DATE -> isFieldVisible(requirementPolicy = documentRules[it]?.requirementPolicy)

                // The card number is shown even when the slot has no bonus card info at all.
                VoyagerField.BONUS_CARD_NUMBER -> true
                // The safe call makes missing card info count as an empty company list, so the
                // company field shows only when at least one company is listed.
                VoyagerField.BONUS_CARD_COMPANY -> !voyagerSlot.types.availableBonusCardInfo?.bonusCardCompanies.isNullOrEmpty()
            }
        }
    }

    private fun isFieldVisible(requirementPolicy: FieldRule.RequirementPolicy?): Boolean {
        return when(requirementPolicy) {
            FieldRule.RequirementPolicy.FORBIDDEN -> false
            FieldRule.RequirementPolicy.REQUIRED,
            FieldRule.RequirementPolicy.OPTIONAL -> true
            // A field with no rule for this document type is hidden, the same as FORBIDDEN.
            null -> false
        }
    }
}
