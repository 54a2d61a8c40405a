/*
 * Keeps the validated voyagers map in a plain field, so the data lasts only as long as this
 * instance.
 */
package ru.torbetra.checkout.core.data.cache

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyagers

internal class ValidatedVoyagersInMemoryCache @Inject constructor() : ValidatedVoyagersCache {

    /**
     * Starts as null until a caller assigns a map.
     */
    override var validatedVoyagers: ValidatedVoyagers? = null
}
