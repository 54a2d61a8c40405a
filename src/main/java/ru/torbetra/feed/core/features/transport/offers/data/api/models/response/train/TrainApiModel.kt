/*
 * Holds a train's name and its feature flags, such as photo, 3D tour, premium and double-decker,
 * read by Gson from JSON keys of the same names.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train

import com.google.gson.annotations.SerializedName

data class TrainApiModel(
    @SerializedName("name")
    val name: String,

    @SerializedName("photo")
    val photo: Boolean,

    @SerializedName("tour3d")
    val tour3d: Boolean,

    @SerializedName("isPremium")
    val isPremium: Boolean,

    @SerializedName("isTutuPremium")
    val isTutuPremium: Boolean,

    @SerializedName("isDoubleDecker")
    val isDoubleDecker: Boolean,
)
