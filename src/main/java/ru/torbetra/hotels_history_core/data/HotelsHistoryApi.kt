/*
 * The hotels service's search history of this user.
 */
package ru.torbetra.hotels_history_core.data

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET

/**
 * A Retrofit service that reads the user's recent hotel searches from the hotels service.
 */
interface HotelsHistoryApi {

    /**
     * The path is relative to the Retrofit base URL. The JSON array in the reply becomes the list,
     * and a non-2xx reply makes the call throw.
     */
    @GET("search/history")
    suspend fun getHistory(): List<ApiHistoryHotel>
}

/**
 * Every field is nullable because Gson leaves missing keys as null. HotelsHistoryRepoImpl chooses
 * the defaults and decides which entries to drop.
 */
data class ApiHistoryHotel(
    @SerializedName("name") val name: String?,
    @SerializedName("hotelId") val hotelId: String?,
    @SerializedName("checkIn") val checkIn: String?,
    @SerializedName("checkOut") val checkOut: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("adults") val adults: Int?,
    @SerializedName("childrenAges") val childrenAges: List<Int>?,
    @SerializedName("isBusinessTrip") val isBusinessTrip: Boolean?,
    @SerializedName("legalId") val legalId: String?
)
