/*
 * Immutable A/B campaign model holding applied, forced and validity flags plus its variants, each
 * flagged when assigned and optionally carrying a versioned id.
 */
package ru.torbetra.ab.api.domain.model

data class AbCampaign(
    val id: String,
    val isApplied: Boolean,
    val isForced: Boolean,
    val variants: List<Variant>,
    val isValid: Boolean = true,
) {
    data class Variant(
        val id: String,
        val assigned: Boolean,
        val versionedId: String? = null,
    ) {
    }
}
