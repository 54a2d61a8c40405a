/*
 * Gson model of a place name in each grammatical case.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common

import com.google.gson.annotations.SerializedName

/**
 * Carries the same name six times, once per grammatical case, so a caller takes the form its
 * phrase needs; every form is declared as a non-null String.
 */
data class NameApiModel(
    @SerializedName("accusative") val accusative: String,
    @SerializedName("dative") val dative: String,
    @SerializedName("genitive") val genitive: String,
    @SerializedName("instrumental") val instrumental: String,
    @SerializedName("nominative") val nominative: String,
    @SerializedName("prepositional") val prepositional: String,
)
