/*
 * Bus variant of the offers request body: it adds passengers and routes to the shared fields and
 * sets the JSON key of each field. Gson serializes the whole tree in one pass, including the
 * nested Route and Passenger lists.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.request.bus

import com.google.gson.annotations.SerializedName
import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.base.BaseTransportOffersRequestBody
import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.base.BaseTransportOffersRequestBody.Flag
import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.base.BaseTransportOffersRequestBody.SourceType
import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.base.BaseTransportOffersRequestBody.UserData
import ru.torbetra.foundation.models.SearchId

/**
 * Here searchId is non-null, which narrows the nullable base property, and sourceType is written
 * under the key source. pageId and flags default to null, and Gson omits null fields unless
 * serializeNulls is enabled.
 */
data class BusOffersRequestBody(
    @SerializedName("passengers") val passengers: List<Passenger>,
    @SerializedName("routes") val routes: List<Route>,
    @SerializedName("sessionId") override val sessionId: String,
    @SerializedName("userData") override val userData: UserData,
    @SerializedName("source") override val sourceType: SourceType,
    @SerializedName("searchId") override val searchId: SearchId,
    @SerializedName("pageId") override val pageId: String? = null,
    @SerializedName("flags") override val flags: List<Flag>? = null,
) : BaseTransportOffersRequestBody() {

    /**
     * One leg of the trip. departureDate is a ready-made string, so the caller decides its format.
     */
    data class Route(
        @SerializedName("departureId") val departureId: String,
        @SerializedName("arrivalId") val arrivalId: String,
        @SerializedName("departureDate") val departureDate: String,
    )

    /**
     * The type field has no SerializedName, so Gson uses the property name type as its JSON key.
     */
    data class Passenger(
        val type: Type,
    ) {
        /**
         * Each constant is serialized as the lowercase value in its annotation, for example CHILD
         * becomes child.
         */
        enum class Type {
            @SerializedName("adult") ADULT,
            @SerializedName("child") CHILD,
            @SerializedName("baby") BABY
        }
    }

}
