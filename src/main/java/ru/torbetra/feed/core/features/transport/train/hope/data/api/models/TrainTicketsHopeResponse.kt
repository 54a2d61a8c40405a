package ru.torbetra.feed.core.features.transport.train.hope.data.api.models

import com.google.gson.annotations.SerializedName

/** Answer to a hope subscription: a title and the lines to show the user. */
data class TrainTicketsHopeResponse(
    @SerializedName("title") val title: String,
    @SerializedName("messages") val messages: List<String>,
)
