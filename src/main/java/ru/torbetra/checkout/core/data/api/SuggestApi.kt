/*
 * Fetches static suggestion dictionaries. Countries and email domains come back as API models,
 * while first names, middle names and surnames come back as plain string lists.
 */
package ru.torbetra.checkout.core.data.api

import retrofit2.http.GET

import ru.torbetra.checkout.core.data.api.models.suggest.SuggestCountriesApiModel
import ru.torbetra.checkout.core.data.api.models.suggest.SuggestEmailDomainsApiModel

interface SuggestApi {

    /**
     * Each path is a literal file name with a fixed hex segment, so serving a different file means
     * changing the string here.
     */
    @GET("static/suggest/countries.01f81691ab69814aa6ae61b705e83a7e95d98fc9.json")
    suspend fun getCountries(): SuggestCountriesApiModel

    @GET("static/suggest/emails.87c7d65f69942bb00e0afdeb30a38569f0fa00f8.json")
    suspend fun getEmailDomains(): SuggestEmailDomainsApiModel

    @GET("static/suggest/names.a6dbe29f975fb59a55371de2f40e170b599360a5.json")
    suspend fun getFirstNames(): List<String>

    @GET("static/suggest/middlenames.a8a5b79543364037ce187162da0b226eefa5aa7a.json")
    suspend fun getMiddleNames(): List<String>

    @GET("static/suggest/surnames.b93e1b4fe3def90f45c1f7466bba472089b0d5e5.json")
    suspend fun getSurnames(): List<String>
}
