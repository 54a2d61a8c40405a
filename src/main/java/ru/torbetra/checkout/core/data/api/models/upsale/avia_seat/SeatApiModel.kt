/*
 * Describes a single seat within a seats block. It has a column string, a seat number, a sort
 * value, characteristic strings and a hash string.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.avia_seat

import com.google.gson.annotations.SerializedName

class SeatApiModel(
    @SerializedName("characteristics")
    val characteristics: List<String>,
    @SerializedName("column")
    val column: String,
    @SerializedName("hash")
    val hash: String,
    @SerializedName("sort")
    val sort: Int,
    @SerializedName("number")
    val number:Int
)
