/*
 * Contract for holding suggest data, the countries model and email domain typos, where null means
 * nothing is held.
 */
package ru.torbetra.checkout.core.data.cache

import ru.torbetra.checkout.core.data.api.models.suggest.SuggestCountriesApiModel
import ru.torbetra.foundation.models.collections.set.NonEmptySet

/**
 * Интерфейс, описывающий кеш [Suggest]'ов.
 */
interface SuggestCache {
    var countries: SuggestCountriesApiModel?
    var emailDomainTypos: NonEmptySet<String>?
}
