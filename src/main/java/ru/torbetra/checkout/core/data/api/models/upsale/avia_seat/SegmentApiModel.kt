/*
 * Describes a flight segment by its departure and arrival points. Both are SegmentPointApiModel
 * values that are never nullable.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.avia_seat

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.data.api.models.upsale.base.SegmentPointApiModel

class SegmentApiModel(
    @SerializedName("arrival")
    val arrival: SegmentPointApiModel,
    @SerializedName("departure")
    val departure: SegmentPointApiModel
)
