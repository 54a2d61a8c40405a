/*
 * Exposes the country list in InvokeResult form, once for RxJava 1 and once for RxJava 2.
 */
package ru.torbetra.core.countries

import ru.torbetra.network.api.legacy.model.InvokeResult

import rx.Observable

interface CountriesService {

  fun getCountries(): Observable<InvokeResult<Void, List<CountryDto>, Void>>

  fun getCountriesRx2(): io.reactivex.Observable<InvokeResult<Void, List<CountryDto>, Void>>
}
