/*
 * Gson model of a warning shown with offers: its id and its title.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common

import com.google.gson.annotations.SerializedName

data class WarningApiModel(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
)
