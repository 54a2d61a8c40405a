/*
 * Defines a nullable, writable map of validated voyagers keyed by voyager slot hash.
 */
package ru.torbetra.checkout.core.data.cache

import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyagers

interface ValidatedVoyagersCache {
    var validatedVoyagers: ValidatedVoyagers?
}
