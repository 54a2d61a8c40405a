/*
 * Base segment model pairing departure and arrival points, both built from SegmentPointApiModel.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.base

import com.google.gson.annotations.SerializedName

class TransportSegmentApiModel(
    @SerializedName("departure")
    val departure: SegmentPointApiModel,
    @SerializedName("arrival")
    val arrival: SegmentPointApiModel
)
