/*
 * Sealed, Serializable set of wizard outcomes; only checkout carries data, its offer pack and
 * search ids.
 */
package ru.torbetra.avia.wizard.screens

import java.io.Serializable

sealed interface AviaWizardResult : Serializable {
    data object ShowSupport : AviaWizardResult
    data object ShowOthers : AviaWizardResult
    data class ShowCheckout(
        val offerPackId: String,
        val userWaySearchId: String,
    ) : AviaWizardResult
}
