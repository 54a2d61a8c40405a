/*
 * Describes the JSON body of a train offers request. Its routes identify stations by code. The
 * session, user, search id and source fields override the base request body. The page id and flags
 * default to null and are only set when the caller passes them. Flag values come from the nested
 * flag objects, each of which pairs its private flag name with a fixed value, so callers get only
 * the combinations those objects return.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.request.train

import com.google.gson.annotations.SerializedName
import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.base.BaseTransportOffersRequestBody
import ru.torbetra.foundation.models.SearchId

data class TrainOffersRequestBody(

    @SerializedName("routes")
    val routes: List<Route>,

    @SerializedName("sessionId")
    override val sessionId: String,

    @SerializedName("userData")
    override val userData: UserData,

    @SerializedName("searchId")
    override val searchId: SearchId,

    @SerializedName("source")
    override val sourceType: SourceType,

    @SerializedName("pageId")
    override val pageId: String? = null,

    @SerializedName("flags")
    override val flags: List<Flag>? = null

) : BaseTransportOffersRequestBody() {

    /**
     * Each call to enabled() builds a new Flag whose name is possibleOffersEnabled and whose value
     * is ENABLED.
     */
    object HopeFlag {

        private const val FLAG_NAME = "possibleOffersEnabled"

        private const val VALUE_ENABLED = "ENABLED"

        fun enabled(): Flag {
            return Flag(FLAG_NAME, VALUE_ENABLED)
        }
    }

    /**
     * onEmptySearch() returns a Flag pairing interchangeOffersStrategy with
     * ON_EMPTY_DIRECT_SEARCH.
     */
    object InterchangeOffersStrategyFlag {

        private const val FLAG_NAME = "interchangeOffersStrategy"

        private const val VALUE_OFF = "OFF"
        private const val VALUE_ALWAYS = "ALWAYS"
        private const val VALUE_ON_EMPTY_DIRECT_SEARCH = "ON_EMPTY_DIRECT_SEARCH"

        fun onEmptySearch(): Flag {
            return Flag(FLAG_NAME, VALUE_ON_EMPTY_DIRECT_SEARCH)
        }
    }

    /**
     * Stations are given by code, not by id. The departure date is a plain string that is passed
     * through as given.
     */
    data class Route(

        @SerializedName("departureStationCode")
        val departureStationCode: String,

        @SerializedName("arrivalStationCode")
        val arrivalStationCode: String,

        @SerializedName("departureDate")
        val departureDate: String
    )

}
