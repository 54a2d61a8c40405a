/*
 * Looks up a citizenship in the country dictionary, by ISO3 code or by country name.
 */
package ru.torbetra.checkout.core.domain.repo

import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.foundation.models.NonEmptyString

interface CitizenshipRepo {
    /**
     * A code missing from the dictionary still gives a citizenship named by the code itself.
     */
    suspend fun findCitizenship(countryIso3Code: NonEmptyString): DocumentInfo.Citizenship.Final

    /**
     * Null when no country has that name.
     */
    suspend fun findCitizenship(countryName: String): DocumentInfo.Citizenship.Final?
}
