/*
 * Gson serializes this into the request body for train hashes: a list of routes, each naming one
 * train's number, departure date and two station codes.
 */
package ru.torbetra.train.core.api.route

import com.google.gson.annotations.SerializedName

class TrainHashRequest(

    @SerializedName("routes")
    val routes: List<Route>
) {

    /**
     * Every field is a plain string, so the caller must format the date and codes itself.
     */
    class Route(

        @SerializedName("trainNumber")
        val trainNumber: String,

        @SerializedName("departureDate")
        val departureDate: String,

        @SerializedName("departureStationCode")
        val departureStationCode: String,

        @SerializedName("arrivalStationCode")
        val arrivalStationCode: String
    )

}
