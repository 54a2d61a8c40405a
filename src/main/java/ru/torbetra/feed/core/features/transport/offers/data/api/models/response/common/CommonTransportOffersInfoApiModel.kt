package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common

import com.google.gson.annotations.SerializedName
import ru.torbetra.feed.core.features.transport.offers.data.mappers.mergeWith

/**
 * Every map defaults to empty. transfers, currency and bookings are declared nullable, and
 * bookings is read from the JSON key "bookingUpsales".
 */
data class CommonTransportOffersInfoApiModel(
    @SerializedName("carriers")
    val carriers: Map<String, CarrierValueApiModel> = emptyMap(),
    @SerializedName("cities")
    val cities: Map<String, CityApiModel> = emptyMap(),
    @SerializedName("countries")
    val countries: Map<String, CountryApiModel> = emptyMap(),
    @SerializedName("routes")
    val routes: Map<String, RouteApiModel> = emptyMap(),
    @SerializedName("segments")
    val segments: Map<String, SegmentApiModel> = emptyMap(),
    @SerializedName("transfers")
    val transfers: Map<String, TransfersApiModel>? = emptyMap(),
    @SerializedName("fareApplications")
    val fareApplications: Map<String, FareApplicationApiModel> = emptyMap(),
    @SerializedName("currency")
    val currency: Map<String, CurrencyApiModel>? = emptyMap(),
    @SerializedName("bookingUpsales")
    val bookings: Map<String, TransportBookingApiModel>? = emptyMap(),
) {
    /**
     * For the three nullable maps, orEmpty first turns a null into an empty map, so mergeWith
     * always gets non-null arguments and the result never holds null there.
     */
    operator fun plus(other: CommonTransportOffersInfoApiModel): CommonTransportOffersInfoApiModel {
        return CommonTransportOffersInfoApiModel(
            carriers = carriers.mergeWith(other.carriers),
            cities = cities.mergeWith(other.cities),
            countries = countries.mergeWith(other.countries),
            routes = routes.mergeWith(other.routes),
            segments = segments.mergeWith(other.segments),
            bookings = bookings.orEmpty().mergeWith(other.bookings.orEmpty()),
            transfers = transfers.orEmpty().mergeWith(other.transfers.orEmpty()),
            fareApplications = fareApplications.mergeWith(other.fareApplications),
            currency = currency.orEmpty().mergeWith(other.currency.orEmpty()),
        )
    }
}
