/*
 * Gson-mapped search request holding passengers, service class, route legs and an optional offer
 * hash, with JSON field names fixed by SerializedName. All nested types implement
 * java.io.Serializable, so the whole object can go through Java serialization.
 */
package ru.torbetra.feed.integration.domain.mappers

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchData(
    @SerializedName("passengers") val passengers: Passengers,
    @SerializedName("service_class") val serviceClass: ServiceClass,
    @SerializedName("route") val route: List<Route>,
    @SerializedName(value = "offer_hash") val offerHash: String? = null,
) : Serializable {

    /**
     * Passenger counts are held as strings, not numbers, exactly as they appear in JSON.
     */
    data class Passengers(
        @SerializedName("full") val full: String,  // Кол-во взрослых
        @SerializedName("child") val child: String, // Кол-во детей
        @SerializedName("infant") val infant: String, // Кол-во младенцев
    ) : Serializable

    /**
     * Gson reads and writes these constants by their SerializedName codes, so renaming a constant
     * does not change the JSON.
     */
    enum class ServiceClass {
        @SerializedName("Y")
        ECONOMY,

        @SerializedName("C")
        BUSINESS,

        @SerializedName("F")
        FIRST,
    }

    /**
     * Each entry describes one leg by city ids and a departure date, all kept as strings.
     */
    data class Route(
        @SerializedName("departure_city_id") val departureCityId: String, // Пункт выезда
        @SerializedName("arrival_city_id") val arrivalCityId: String, // Пункт прибытия
        @SerializedName("departure_date") val departureDate: String, // Дата отправления
    ) : Serializable
}
