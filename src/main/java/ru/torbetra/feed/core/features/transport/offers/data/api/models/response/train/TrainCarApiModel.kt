/*
 * Describes one train car: its car class, whether it is a no-interchange car, and its seats split
 * into groups.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train

import com.google.gson.annotations.SerializedName

data class TrainCarApiModel(
    @SerializedName("type")
    val type: TrainCarTypeApiModel,

    @SerializedName("seatsGroups")
    val seatsGroups: List<SeatsGroup>,

    @SerializedName("isNoInterchangeCar")
    val isNoInterchangeCar: Boolean,
) {

    /**
     * A group pairs one seat type with its seat count and a gender flag; a car can list several
     * groups, one for each JSON object.
     */
    data class SeatsGroup(
        @SerializedName("type")
        val type: TrainSeatTypeApiModel,

        @SerializedName("seatsCount")
        val seatsCount: Int,

        @SerializedName("isGender")
        val isGender: Boolean,
    )
}
