/*
 * Adapts CountriesApi to CountriesService by reshaping each server response into an InvokeResult,
 * keeping the two RxJava variants parallel.
 */
package ru.torbetra.core.countries

import javax.inject.Inject

import ru.torbetra.network.api.legacy.model.InvokeResult

import rx.Observable

@Suppress("KDocMissingDocumentation")
class CountriesServiceImpl @Inject constructor(private val api: CountriesApi) : CountriesService {

  override fun getCountries(): Observable<InvokeResult<Void, List<CountryDto>, Void>> {
    // Only the response's data is carried over, as the middle argument; the Void-typed outer slots
    // can only be null.
    return api.getCountries().map { InvokeResult(null, it.data, null) }
  }

  override fun getCountriesRx2(): io.reactivex.Observable<InvokeResult<Void, List<CountryDto>, Void>> {
    return api.getCountriesRx2().map { InvokeResult(null, it.data, null) }
  }
}
