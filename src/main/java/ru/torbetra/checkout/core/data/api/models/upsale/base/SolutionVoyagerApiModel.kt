/*
 * Voyager reference inside a solution: a required id and an optional slot hash.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.base

import com.google.gson.annotations.SerializedName

class SolutionVoyagerApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("slotHash")
    val slotHash: String?
)
