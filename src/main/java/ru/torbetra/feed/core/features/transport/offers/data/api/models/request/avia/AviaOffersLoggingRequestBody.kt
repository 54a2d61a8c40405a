/*
 * Builds a Gson-serialized body describing an avia search and the offers it produced. It nests the
 * passenger counts, the routes, the sorting and filter state, and each offer with its position and
 * variant ids. The SerializedName values are the wire contract, and several of them differ from
 * the Kotlin property names.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.request.avia

import com.google.gson.annotations.SerializedName

internal data class AviaOffersLoggingRequestBody(
    @SerializedName("searchId")
    val searchId: String,
    @SerializedName("resultUuid")
    val resultUuid: String,
    @SerializedName("searchParams")
    val searchParams: SearchParams,
    @SerializedName("offers")
    val offers: List<Offer>
) {
    /**
     * The search parameters travel with the offers, so each record carries its own context.
     */
    internal data class SearchParams(
        @SerializedName("passengers")
        val passengers: Passengers,
        @SerializedName("routes")
        val routes: List<Route>,
        @SerializedName("sorting")
        val sorting: String,
        @SerializedName("withFilters")
        val hasAppliedFilters: Boolean
    ) {

        /**
         * The adult count is written under the key "full", not "adult".
         */
        internal data class Passengers(
            @SerializedName("full")
            val adult: Int,
            @SerializedName("child")
            val child: Int,
            @SerializedName("infant")
            val infant: Int
        )

        /**
         * A multi-leg search sends one Route per leg, in list order.
         */
        internal data class Route(
            @SerializedName("departureDate")
            val departureDate: String,
            @SerializedName("departureCityId")
            val departureCityId: String,
            @SerializedName("arrivalCityId")
            val arrivalCityId: String
        )
    }

    /**
     * Position is sent as given here. Nothing in this class checks or renumbers it.
     */
    internal data class Offer(
        @SerializedName("hash")
        val hash: String,
        @SerializedName("position")
        val position: Int,
        @SerializedName("offerVariants")
        val variants: List<Variant>
    ) {

        /**
         * The uuid may be null. Under Gson's default settings a null field is left out of the
         * JSON.
         */
        internal data class Variant(
            @SerializedName("uuid")
            val uuid: String?
        )
    }
}
