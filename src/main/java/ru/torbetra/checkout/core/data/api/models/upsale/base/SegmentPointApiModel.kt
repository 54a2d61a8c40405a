/*
 * One end of a segment: geo id and geo type plus a date-time, all kept as raw strings.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.base

import com.google.gson.annotations.SerializedName

class SegmentPointApiModel(
    @SerializedName("geoId")
    val geoId: String,
    @SerializedName("geoType")
    val geoType: String,
    @SerializedName("datetime")
    val datetime: String
)
