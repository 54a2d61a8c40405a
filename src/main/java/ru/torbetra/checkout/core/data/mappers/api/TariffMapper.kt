/*
 * Turns an API discount into a domain tariff, or null when it cannot be shown; price and birthdate
 * range conversion go to injected mappers, and the matching rules are built separately.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.checkout.core.data.api.models.offer.VoyagerDiscountApiModel
import ru.torbetra.checkout.core.domain.models.base.DateRange
import ru.torbetra.checkout.core.domain.models.base.ISO3
import ru.torbetra.checkout.core.domain.models.offer.Tariff
import ru.torbetra.foundation.models.nonEmptyOrNull

@Singleton
class TariffMapper @Inject constructor(
    private val priceMapper: PriceMapper,
    private val dateRangeMapper: DateRangeMapper
) {

    fun map(apiModel: VoyagerDiscountApiModel): Tariff? {
        // When nonEmptyOrNull gives null for the description, the whole tariff is skipped.
        val description = apiModel.description.nonEmptyOrNull ?: return null
        // Only an explicit true gives a manual tariff, which starts unchecked; anything else
        // applies the tariff automatically.
        val applyingPolicy = when (apiModel.showCheckbox) {
            true -> Tariff.ApplyingPolicy.Manual(isApplied = false)
            else -> Tariff.ApplyingPolicy.Auto
        }
        return Tariff(
            id = Tariff.Id(value = apiModel.name),
            analyticsName = apiModel.analyticName,
            description = description,
            hint = apiModel.hint.orEmpty(),
            matchingRules = mapMatchingRules(apiModel.rules),
            applyingPolicy = applyingPolicy,
            discount = priceMapper.map(apiModel.discount),
        )
    }

    /**
     * No birthdate rule means any date range matches; citizenship codes that ISO3.create rejects
     * are dropped, and a missing list becomes empty.
     */
    private fun mapMatchingRules(rules: VoyagerDiscountApiModel.Rules): Tariff.MatchingRules {
        return Tariff.MatchingRules(
            birthdateRange = rules.birthdate?.let { dateRangeMapper.map(it) } ?: DateRange.Any,
            citizenships = rules.allowedCitizenships?.mapNotNull { ISO3.create(it) } ?: emptyList(),
        )
    }
}
