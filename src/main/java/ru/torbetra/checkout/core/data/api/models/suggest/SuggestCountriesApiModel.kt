/*
 * Gson model of the country dictionary: each country's name and ISO 3166 alpha-3 code.
 */
package ru.torbetra.checkout.core.data.api.models.suggest

import com.google.gson.annotations.SerializedName

class SuggestCountriesApiModel(
    @SerializedName("countries") val countries: List<Country>,
) {
    class Country(
        @SerializedName("name") val name: String,
        @SerializedName("iso3") val iso3: String,
    )
}
