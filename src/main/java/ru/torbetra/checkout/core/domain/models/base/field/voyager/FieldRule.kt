/*
 * Holds the settings for one voyager field: a title, whether it is required, optional or
 * forbidden, a list of value and date range pairs, and a nullable position.
 */
package ru.torbetra.checkout.core.domain.models.base.field.voyager

import ru.torbetra.checkout.core.domain.models.base.DateRange
import ru.torbetra.checkout.core.domain.models.base.ValueRange

data class FieldRule(
    val title: String,
    val requirementPolicy: RequirementPolicy,
    val rangeRules: List<Rule>,
    val position: Int?,
) {
    data class Rule(
        val valueRange: ValueRange,
        val dateRange: DateRange,
    )

    enum class RequirementPolicy {
        REQUIRED,
        OPTIONAL,
        FORBIDDEN,
    }
}
