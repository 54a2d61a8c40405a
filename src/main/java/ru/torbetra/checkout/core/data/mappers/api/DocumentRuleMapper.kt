/*
 * Turns a document rule from the API metadata into the document type plus the per-field rules for
 * that document. Type codes go through DocumentInfoTypeMapper and field names through a fixed
 * table. Each field's visibility, requirement flag and ranges become a FieldRule.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import kotlin.Pair
import ru.torbetra.checkout.core.data.api.response.Meta
import ru.torbetra.checkout.core.domain.models.base.DateRange
import ru.torbetra.checkout.core.domain.models.base.ValueRange
import ru.torbetra.checkout.core.domain.models.base.field.voyager.FieldRule
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo

class DocumentRuleMapper @Inject constructor(
    private val valueRangeMapper: ValueRangeMapper,
    private val dateRangeMapper: DateRangeMapper,
    private val documentTypeMapper: DocumentInfoTypeMapper
) {

    /**
     * Returns null for the whole rule when its type code is unknown. Fields whose name is not in
     * the table are dropped. If two fields map to the same VoyagerField, toMap keeps the later
     * one.
     */
    fun map(apiModel: Meta.DocumentRule): Pair<DocumentInfo.Type, Map<VoyagerField, FieldRule>>? {
        return documentTypeMapper.map(apiModel.type)?.let { type ->
            type to apiModel.fields.mapNotNull { field ->
                val fieldName = mapFieldName(field.fieldName)
                val fieldRule = mapField(field)
                if (fieldName == null || fieldRule == null) {
                    return@mapNotNull null
                }
                fieldName to fieldRule
            }.toMap()
        }
    }

    /**
     * fieldName keeps the raw API name, while the map key is the mapped VoyagerField. A field with
     * no rules gets an empty list.
     */
    private fun mapField(apiModel: Meta.DocumentRule.DocumentField): FieldRule {
        return FieldRule(
            title = apiModel.name,
            requirementPolicy = mapRequirementPolicy(apiModel),
            rangeRules = apiModel.rules?.map(::mapFieldRule) ?: emptyList(),
            position = apiModel.position
        )
    }

    /**
     * Any name outside this table returns null, so that field is left out of the rule map.
     */
    private fun mapFieldName(apiModel: String): VoyagerField? {
        return when (apiModel) {
            "FIELD_NAME_FIRST_NAME" -> VoyagerField.FIRST_NAME
            "FIELD_NAME_LAST_NAME" -> VoyagerField.LAST_NAME
            "FIELD_NAME_MIDDLE_NAME" -> VoyagerField.MIDDLE_NAME
            "FIELD_NAME_BIRTHDATE" -> VoyagerField.DATE_OF_BIRTH
            "FIELD_NAME_NUMBER" -> VoyagerField.DOCUMENT_NUMBER
            "FIELD_NAME_VALID_UNTIL" -> VoyagerField.DOCUMENT_EXPIRATION_DATE
            "FIELD_NAME_TYPE" -> VoyagerField.DOCUMENT
            "FIELD_NAME_CITIZENSHIP" -> VoyagerField.DOCUMENT_CITIZENSHIP
            "FIELD_NAME_SEX" -> VoyagerField.SEX
            "FIELD_NAME_MILITARY_START_DATE" -> VoyagerField.MILITARY_SERVICE_START_DATE
            "FIELD_NAME_MILITARY_TYPE" -> VoyagerField.SERVICEMAN_CATEGORY
            else -> null
        }
    }

    /**
     * A missing value range becomes ValueRange.Empty and a missing date range becomes
     * DateRange.Any, so every Rule carries both kinds.
     */
    private fun mapFieldRule(apiModel: Meta.DocumentRule.DocumentField.FieldRule): FieldRule.Rule {
        return FieldRule.Rule(
            valueRange = apiModel.fromToRule?.let(valueRangeMapper::map) ?: ValueRange.Empty,
            dateRange = apiModel.fromToDateRule?.let(dateRangeMapper::map) ?: DateRange.Any
        )
    }

    private fun mapRequirementPolicy(
        fieldRule: Meta.DocumentRule.DocumentField
    ): FieldRule.RequirementPolicy {
        // Visibility wins over the required flag. For example, isRequired = true with isVisible =
        // false falls to the else branch and gives FORBIDDEN.
        return when {
            fieldRule.isRequired && fieldRule.isVisible -> FieldRule.RequirementPolicy.REQUIRED
            !fieldRule.isRequired && fieldRule.isVisible -> FieldRule.RequirementPolicy.OPTIONAL
            else -> FieldRule.RequirementPolicy.FORBIDDEN
        }
    }

}
