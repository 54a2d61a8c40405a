/*
 * Holds an immutable pairing of a required validated sex with its text description.
 */
package ru.torbetra.checkout.core.domain.models.base

import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedSex

public data class SexRule(
    public val requiredSex: ValidatedSex,
    public val description: String,
)
