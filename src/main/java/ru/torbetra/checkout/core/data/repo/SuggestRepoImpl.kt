/*
 * Serves name, e-mail domain and country suggestions from the static suggest dictionaries, and
 * citizenship lookups from the country dictionary. The country dictionary and the e-mail domain
 * typos are kept in SuggestCache once loaded. A failed load gives no suggestions.
 */
package ru.torbetra.checkout.core.data.repo

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.SuggestApi
import ru.torbetra.checkout.core.data.api.models.suggest.SuggestCountriesApiModel
import ru.torbetra.checkout.core.data.cache.SuggestCache
import ru.torbetra.checkout.core.data.mappers.api.SuggestCountriesMapper
import ru.torbetra.checkout.core.domain.models.base.ISO3
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.repo.CitizenshipRepo
import ru.torbetra.checkout.core.domain.repo.SuggestRepo
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.toNonEmptySetOrNull
import timber.log.Timber

/**
 * Implements both SuggestRepo and CitizenshipRepo over SuggestApi and SuggestCache. Name and
 * e-mail suggestions call the API on every request through load, which turns any failure into an
 * empty set. Country data goes through getCountries, which fills the cache on the first successful
 * fetch and reads it afterwards. Citizenship lookups map those countries with
 * SuggestCountriesMapper and search the resulting list.
 */
class SuggestRepoImpl @Inject constructor(
    private val suggestApi: SuggestApi,
    private val suggestCache: SuggestCache,
    private val suggestCountriesMapper: SuggestCountriesMapper,
) : SuggestRepo, CitizenshipRepo {

    override suspend fun getFirstNameSuggestions(): Set<String> = load { suggestApi.getFirstNames().toSet() }

    override suspend fun getLastNameSuggestions(): Set<String> = load { suggestApi.getSurnames().toSet() }

    override suspend fun getMiddleNameSuggestions(): Set<String> = load { suggestApi.getMiddleNames().toSet() }

    override suspend fun getEmailDomainSuggestions(): Set<String> = load {
        val domains = suggestApi.getEmailDomains()
        // The typos are stored as a side effect of the domain request, and only when
        // getEmailDomains succeeds. They pass through toNonEmptySetOrNull before being stored.
        suggestCache.emailDomainTypos = domains.typos.toSet().toNonEmptySetOrNull()
        domains.popularHosts.toSet()
    }

    override suspend fun getCountryNameSuggestions(): Set<String> = load {
        // mapTo(LinkedHashSet()) keeps the country names in the order the dictionary lists them
        // and drops repeated names.
        getCountries().countries.mapTo(LinkedHashSet()) { it.name }
    }

    override suspend fun findCitizenship(countryIso3Code: NonEmptyString): DocumentInfo.Citizenship.Final {
        val code = countryIso3Code.value
        // When no country matches the code, a fallback citizenship is built that uses the code
        // itself as the name. ISO3.create returning null falls back to ISO3.RUS, so this overload
        // never returns null.
        return findCitizenships().firstOrNull { it.countryIsoCode.value == code }
            ?: DocumentInfo.Citizenship.Final(countryName = code, countryIsoCode = ISO3.create(code) ?: ISO3.RUS)
    }

    override suspend fun findCitizenship(countryName: String): DocumentInfo.Citizenship.Final? {
        // The name is trimmed and compared ignoring case, so " russia " matches an entry named
        // "Russia". The first match wins, and no match or a failed country load gives null.
        return findCitizenships().firstOrNull { it.countryName.equals(countryName.trim(), ignoreCase = true) }
    }

    /**
     * A failure to load or map the countries is logged and yields an empty list, which sends both
     * lookups down their no-match branches.
     */
    private suspend fun findCitizenships(): List<DocumentInfo.Citizenship.Final> =
        runCatching { suggestCountriesMapper.map(getCountries()) }
            .onFailure(Timber::e)
            .getOrDefault(emptyList())

    /**
     * The cache is written only after a successful API call, so a failed fetch leaves it empty and
     * the next call tries the API again.
     */
    private suspend fun getCountries(): SuggestCountriesApiModel =
        suggestCache.countries ?: suggestApi.getCountries().also { suggestCache.countries = it }

    /**
     * Because the helper is inline, its lambda is inlined into the suspend callers, which lets
     * request call suspend API methods even though load itself is not suspend.
     */
    private inline fun load(request: () -> Set<String>): Set<String> =
        try {
            request()
        } catch (error: Throwable) {
            Timber.e(error)
            emptySet()
        }
}
