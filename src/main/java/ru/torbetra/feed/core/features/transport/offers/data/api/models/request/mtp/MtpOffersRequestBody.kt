/*
 * Describes the JSON body of an offers search request, which Gson serializes. Each property and
 * nested type is written under the key in its SerializedName annotation, so renaming a Kotlin
 * property leaves the JSON unchanged, but editing an annotation changes what the server receives.
 * A route holds its departure id, arrival id and date as plain strings, so the caller must supply
 * them in the format the server expects.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.request.mtp

import com.google.gson.annotations.SerializedName
import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.ServiceClass
import ru.torbetra.foundation.models.SearchId

data class MtpOffersRequestBody(

    @SerializedName("passengers")
    val passengers: Passengers,

    @SerializedName("aviaServiceClass")
    val serviceClass: ServiceClass,

    @SerializedName("routes")
    val routes: List<Route>,

    @SerializedName("sessionId")
    val sessionId: String,

    @SerializedName("userData")
    val userData: UserData,

    @SerializedName("searchId")
    val searchId: SearchId,

    @SerializedName("source")
    val sourceType: SourceType

) {

    /**
     * Only the adult count is sent.
     */
    data class Passengers(

        @SerializedName("adultCount")
        val adultCount: Int

    )

    data class Route(

        @SerializedName("departureId")
        val departureId: String,

        @SerializedName("arrivalId")
        val arrivalId: String,

        @SerializedName("departureDate")
        val departureDate: String

    )

    enum class SourceType {

        /**
         * This annotation makes Gson write the constant as "offers" rather than its Kotlin name
         * "OFFERS".
         */
        @SerializedName("offers")
        OFFERS

    }

    /**
     * Wraps the reference token, which is sent as userData.referenceToken.
     */
    data class UserData(
        @SerializedName("referenceToken")
        val referenceToken: String
    )

}
