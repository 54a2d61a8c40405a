/*
 * Defines a nullable, writable map of validated voyagers keyed by voyager slot hash.
 */
package ru.torbetra.checkout.core.data.cache

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyager

internal interface ValidatedVoyagersCache {
    var validatedVoyagers: Map<VoyagerSlot.Hash, ValidatedVoyager>?
}
