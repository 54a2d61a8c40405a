/*
 * Builds a domain VoyagerSlot from its API model. Each slot type's document codes are resolved
 * against a documentRules map supplied by the caller, and the optional bonus-card company list is
 * attached where a card applies. Control runs from map through mapVoyagerSlotTypes to
 * mapVoyagerSlotType for each type, with helpers for age ranges, bonus cards, birthdate errors and
 * labels. Optional fields that are absent become neutral values rather than nulls: DateRange.Any,
 * a full age range, BonusCardInfo.Unavailable or empty collections.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.models.base.BonusCardCompaniesApiModel
import ru.torbetra.checkout.core.data.api.models.base.VoyagerSlotApiModel
import ru.torbetra.checkout.core.data.api.response.Meta
import ru.torbetra.checkout.core.domain.models.base.BonusCardCompany
import ru.torbetra.checkout.core.domain.models.base.BonusCardInfo
import ru.torbetra.checkout.core.domain.models.base.BonusCardType
import ru.torbetra.checkout.core.domain.models.base.DateRange
import ru.torbetra.checkout.core.domain.models.base.DocumentRules
import ru.torbetra.checkout.core.domain.models.base.ValueRange
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.getNonEmptyOrNull

// TODO: разобрать на смысловые куски
public class VoyagerSlotMapper @Inject constructor(
    private val documentRuleMapper: DocumentRuleMapper,
    private val valueRangeMapper: ValueRangeMapper,
    private val dateRangeMapper: DateRangeMapper,
    private val ageTypeMapper: AgeTypeMapper,
    private val sexRuleMapper: SexRuleMapper
) {

    /**
     * A null birthdateErrors list becomes an empty list, so callers never see null here.
     */
    public fun map(
        apiModel: VoyagerSlotApiModel,
        documentRules: Map<String, Meta.DocumentRule>,
        bonusCardCompanies: BonusCardCompaniesApiModel?
    ): VoyagerSlot {
        return VoyagerSlot(
            hash = VoyagerSlot.Hash(apiModel.hash),
            types = mapVoyagerSlotTypes(
                apiModel = apiModel.types,
                documentRules = documentRules,
                bonusCardCompanies = bonusCardCompanies
            ),
            birthdateErrors = apiModel.birthdateErrors
                ?.map(::mapBirthdateError)
                .orEmpty(),
            labels = mapLabels(apiModel.slotLabels),
            isRequired = apiModel.isRequired
        )
    }

    private fun mapVoyagerSlotTypes(
        apiModel: List<VoyagerSlotApiModel.Type>,
        documentRules: Map<String, Meta.DocumentRule>,
        bonusCardCompanies: BonusCardCompaniesApiModel?
    ): VoyagerSlot.Types {
        return VoyagerSlot.Types(
            value = apiModel.map { type ->
                mapVoyagerSlotType(
                    apiModel = type,
                    documentRules = documentRules,
                    bonusCardCompanies = bonusCardCompanies
                )
            }
        )
    }

    /**
     * Document codes with no entry in documentRules are dropped silently, as are rules that
     * documentRuleMapper maps to null; on duplicate keys toMap keeps the last pair. The age value
     * is passed through a plain let, not ?.let, so a missing age still reaches mapAgeRange as
     * null.
     */
    private fun mapVoyagerSlotType(
        apiModel: VoyagerSlotApiModel.Type,
        documentRules: Map<String, Meta.DocumentRule>,
        bonusCardCompanies: BonusCardCompaniesApiModel?
    ): VoyagerSlot.Type = VoyagerSlot.Type(
        ageType = ageTypeMapper.mapToDomain(apiModel.type),
        ageRange = apiModel.age
            ?.let(valueRangeMapper::map)
            .let(::mapAgeRange),
        birthdateRange = apiModel.birthdate
            ?.let(dateRangeMapper::map)
            ?: DateRange.Any,
        documentRules = apiModel.documents
            .mapNotNull { type -> documentRules[type] }
            .mapNotNull(documentRuleMapper::map)
            .toMap()
            .let(::DocumentRules),
        bonusCardInfo = mapBonusCardInfo(apiModel.bonusCardInfo, bonusCardCompanies),
        isRefreshRequired = apiModel.isRefreshRequired,
        sexRule = apiModel.genderRule?.let(sexRuleMapper::map)
    )

    // Missing bounds fall back to DEFAULT_MIN_AGE..DEFAULT_MAX_AGE
    private fun mapAgeRange(valueRange: ValueRange?): IntRange = when (valueRange) {
        is ValueRange.StartToEnd -> IntRange(valueRange.start, valueRange.end)
        is ValueRange.OnlyStart -> IntRange(valueRange.start, DEFAULT_MAX_AGE)
        is ValueRange.OnlyEnd -> IntRange(DEFAULT_MIN_AGE, valueRange.end)
        // Both ends of every range are inclusive. OnlyStart(12) gives 12..200, OnlyEnd(2) gives
        // 0..2, and Empty or null gives 0..200.
        ValueRange.Empty, null -> IntRange(DEFAULT_MIN_AGE, DEFAULT_MAX_AGE)
    }

    /**
     * The result is Available only when four things hold: the API model is non-null, its card type
     * is recognised, isAvailable is exactly true (null counts as false), and bonusCardCompanies is
     * non-null. For example, "BONUS_CARD_TYPE_MILE" with isAvailable true but no companies still
     * gives Unavailable.
     */
    private fun mapBonusCardInfo(
        apiModel: VoyagerSlotApiModel.Type.BonusCardInfo?,
        bonusCardCompanies: BonusCardCompaniesApiModel?
    ): BonusCardInfo {
        val available = apiModel
            ?.cardType
            ?.let(::mapBonusCardType)
            ?.takeIf { apiModel.isAvailable == true }
            ?.let { bonusCardType ->
                bonusCardCompanies?.let {
                    BonusCardInfo.Available(
                        bonusCardType = bonusCardType,
                        bonusCardCompanies = mapBonusCardCompanies(bonusCardCompanies),
                        defaultCompanyId = BonusCardCompany.Id(bonusCardCompanies.defaultCompanyId)
                    )
                }
            }
        return available ?: BonusCardInfo.Unavailable
    }

    /**
     * Only one card type string is recognised. Any other string gives null, which makes
     * mapBonusCardInfo return Unavailable.
     */
    private fun mapBonusCardType(apiModel: String): BonusCardType? = when (apiModel) {
        "BONUS_CARD_TYPE_MILE" -> BonusCardType.MILE
        else -> null
    }

    private fun mapBonusCardCompanies(
        bonusCardCompanies: BonusCardCompaniesApiModel
    ): List<BonusCardCompany> = bonusCardCompanies.companies.map { company ->
        BonusCardCompany(
            id = BonusCardCompany.Id(
                company.id
            ),
            name = company.name
        )
    }

    /**
     * A missing date rule becomes DateRange.Any. An empty error string becomes null, but a
     * whitespace-only string is kept.
     */
    private fun mapBirthdateError(
        apiModel: VoyagerSlotApiModel.BirthdateError
    ): VoyagerSlot.BirthdateError = VoyagerSlot.BirthdateError(
        dateRange = apiModel
            .fromToDateRule
            ?.let(dateRangeMapper::map)
            ?: DateRange.Any,
        errorMessage = apiModel
            .error
            ?.takeIf(String::isNotEmpty)
    )

    /**
     * Labels are dropped when getNonEmptyOrNull yields null for their description. If several
     * labels share an age type, the last one wins because of toMap.
     */
    private fun mapLabels(
        labels: List<VoyagerSlotApiModel.Label>
    ): Map<VoyagerSlot.AgeType, NonEmptyString> {
        return labels
            .mapNotNull { label ->
                val ageType = ageTypeMapper.mapToDomain(label.type)
                val description = label.description
                    .getNonEmptyOrNull()
                description?.let { ageType to it }
            }
            .toMap()
    }

    private companion object {

        private const val DEFAULT_MIN_AGE = 0

        private const val DEFAULT_MAX_AGE = 200
    }
}
