/*
 * Tariff data for checkout: display text and a discount, plus rules on which passengers it matches
 * and a policy that decides whether it is applied.
 */
package ru.torbetra.checkout.core.domain.models.offer

import ru.torbetra.checkout.core.domain.models.base.DateRange
import ru.torbetra.checkout.core.domain.models.base.ISO3
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.foundation.models.NonEmptyString

data class Tariff(
    val id: Id,
    val analyticsName: String,
    val description: NonEmptyString,
    val hint: String,

    val matchingRules: MatchingRules,
    val applyingPolicy: ApplyingPolicy,

    val discount: Price,
) {

    /**
     * Auto tariffs always count as applied; Manual ones report their stored flag, so Manual(false)
     * gives false.
     */
    val isApplied get() = when (applyingPolicy) {
        is ApplyingPolicy.Auto -> true
        is ApplyingPolicy.Manual -> applyingPolicy.isApplied
    }

    @JvmInline value class Id(val value: String)

    data class MatchingRules(
        val birthdateRange: DateRange,
        val citizenships: List<ISO3>,
    )

    sealed interface ApplyingPolicy {
        data object Auto : ApplyingPolicy
        @JvmInline value class Manual(val isApplied: Boolean) : ApplyingPolicy
    }
}
