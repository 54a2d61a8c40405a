/*
 * Maps the country dictionary to final citizenships; a country without a valid ISO3 code is
 * skipped.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.models.suggest.SuggestCountriesApiModel
import ru.torbetra.checkout.core.domain.models.base.ISO3
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo

class SuggestCountriesMapper @Inject constructor() {

    fun map(apiModel: SuggestCountriesApiModel): List<DocumentInfo.Citizenship.Final> {
        return apiModel.countries.mapNotNull { country ->
            ISO3.create(country.iso3)?.let { iso3 ->
                DocumentInfo.Citizenship.Final(countryName = country.name, countryIsoCode = iso3)
            }
        }
    }
}
