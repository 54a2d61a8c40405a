/*
 * Wraps validated voyagers as a distinct success type that carries no other data.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyagers

@JvmInline
value class VoyagersUpdatingSuccess(val voyagers: ValidatedVoyagers)
