/*
 * Groups of agreements are either Active, with acceptance, optional and highlight flags, or
 * Passive, with only the shared list, analytics name and intro.
 */
package ru.torbetra.checkout.core.domain.models.base

/**
 * Because the interface is sealed, a when over a group is exhaustive with just the Active and
 * Passive branches.
 */
sealed interface AgreementGroup {
    val agreements: List<Agreement>
    val analyticsName: String
    val intro: String

    data class Active(
        override val agreements: List<Agreement>,
        override val analyticsName: String,
        override val intro: String,
        val isAccepted: Boolean,
        val isOptional: Boolean,
        val isHighlighted: Boolean,
    ) : AgreementGroup

    data class Passive(
        override val agreements: List<Agreement>,
        override val analyticsName: String,
        override val intro: String
    ) : AgreementGroup

    enum class Screen {
        PASSENGERS, CONFIRMATION
    }
}
