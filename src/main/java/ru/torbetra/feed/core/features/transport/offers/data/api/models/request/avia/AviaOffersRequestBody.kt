/*
 * Gson request body for a flight offers search, combining passenger counts, service class and
 * route legs with the session, user, search, source, page and flag fields declared in
 * BaseTransportOffersRequestBody. Each JSON key comes from @SerializedName, so sourceType is sent
 * under "source".
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.request.avia

import com.google.gson.annotations.SerializedName
import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.ServiceClass
import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.base.BaseTransportOffersRequestBody
import ru.torbetra.foundation.models.SearchId

/**
 * The override properties satisfy the base class declarations, so this body can be passed wherever
 * the base type is expected.
 */
data class AviaOffersRequestBody(
    @SerializedName("passengers")
    val passengers: Passengers,
    @SerializedName("serviceClass")
    val serviceClass: ServiceClass,
    @SerializedName("routes")
    val routes: List<Route>,
    @SerializedName("sessionId")
    override val sessionId: String,
    @SerializedName("userData")
    override val userData: BaseTransportOffersRequestBody.UserData,
    @SerializedName("searchId")
    override val searchId: SearchId,
    @SerializedName("source")
    override val sourceType: BaseTransportOffersRequestBody.SourceType,
    @SerializedName("pageId")
    override val pageId: String? = null,
    @SerializedName("flags")
    override val flags: List<BaseTransportOffersRequestBody.Flag>? = null,
) : BaseTransportOffersRequestBody() {

    /**
     * Plain counts per category with no validation, so zero or negative values pass through
     * unchanged.
     */
    data class Passengers(
        @SerializedName("infant")
        val infant: Int,
        @SerializedName("child")
        val child: Int,
        @SerializedName("full")
        val full: Int,
    )

    /**
     * departureDate is sent exactly as given, since no format is checked here.
     */
    data class Route(
        @SerializedName("departureCityId")
        val departureCityId: Int,
        @SerializedName("arrivalCityId")
        val arrivalCityId: Int,
        @SerializedName("departureDate")
        val departureDate: String,
    )
}
