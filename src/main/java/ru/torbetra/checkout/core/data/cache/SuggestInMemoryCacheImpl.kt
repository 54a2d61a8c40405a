/*
 * Holds the suggest data in two private fields for the life of the instance, with nothing
 * persisted, so both start as null. Getters and setters pass values straight through, and
 * assigning null clears an entry.
 */
package ru.torbetra.checkout.core.data.cache

import javax.inject.Inject
import ru.torbetra.checkout.core.data.api.models.suggest.SuggestCountriesApiModel
import ru.torbetra.foundation.models.collections.set.NonEmptySet

/**
 * Реализация кеша [Suggest]'ов
 */
class SuggestInMemoryCacheImpl @Inject constructor() : SuggestCache {
    private var inMemoryCountries: SuggestCountriesApiModel? = null
    private var inMemoryEmailDomainTypos: NonEmptySet<String>? = null

    override var countries: SuggestCountriesApiModel?
        get() = inMemoryCountries
        set(value) {
            inMemoryCountries = value
        }

    override var emailDomainTypos: NonEmptySet<String>?
        get() = inMemoryEmailDomainTypos
        set(value) {
            inMemoryEmailDomainTypos = value
        }
}
