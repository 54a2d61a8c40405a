/*
 * Decides which voyager form fields are shown. The UI document type is mapped to its domain type,
 * and that type's field rules are looked up in the slot types. Each field is visible unless its
 * rule forbids it or no rule exists, and the bonus card fields are then forced hidden.
 */
package ru.torbetra.checkout.ui.voyagers.builder.field

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.voyager.FieldRule
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.ui.voyagers.mapper.DocumentInfoMapper
import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FieldVisibilityBuilder @Inject constructor(
    private val documentInfoMapper: DocumentInfoMapper
) {

    private companion object {

        val bonusCardFieldsVisibility: Map<VoyagerField, Boolean> = mapOf(
            VoyagerField.BONUS_CARD_COMPANY to false,
            VoyagerField.BONUS_CARD_NUMBER to false
        )
    }

    fun buildForVoyager(
        documentType: DocumentType,
        slotTypes: VoyagerSlot.Types
    ): Map<VoyagerField, Boolean> {
        // Map plus lets the right-hand side win, so both bonus card fields end up false even when
        // their rule is REQUIRED or OPTIONAL.
        return buildGeneralFieldsVisibility(documentType, slotTypes) +
            bonusCardFieldsVisibility
    }

    private fun buildGeneralFieldsVisibility(
        documentType: DocumentType,
        slotTypes: VoyagerSlot.Types
    ): Map<VoyagerField, Boolean> {
        val domainDocumentType = documentInfoMapper.mapToDomainType(documentType)
        // A document type with no entry in documentRules gives an empty map, so the lookup below
        // finds null for every field and all of them become hidden.
        val fieldsRules = slotTypes.documentRules[domainDocumentType].orEmpty()

        return VoyagerField.entries.associateWith { field ->
            when (fieldsRules[field]?.requirementPolicy) {
                FieldRule.RequirementPolicy.REQUIRED, FieldRule.RequirementPolicy.OPTIONAL -> true
                FieldRule.RequirementPolicy.FORBIDDEN, null -> false
            }
        }
    }
}
