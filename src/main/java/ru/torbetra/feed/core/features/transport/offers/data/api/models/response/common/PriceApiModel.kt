/*
 * Holds a price as Gson reads it: a type string and a value kept as integer amount, fraction and
 * currency code instead of a floating number.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common

import com.google.gson.annotations.SerializedName

/**
 * Цена
 */
data class PriceApiModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: Value,
) {

    /**
     * Величина цены представленная в виде смещения на несколько десятичных знаков.
     */
    data class Value(
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("fraction")
        val fraction: Int,
        @SerializedName("currencyCode")
        val currencyCode: String,
    )

    /**
     * Strings expected in the type field; since type is a plain String, Gson also accepts any
     * other value, so compare against these constants.
     */
    object Type {
        @Suppress("unused")
        const val ABSENT = "absent"

        @Suppress("unused")
        const val APPROXIMATE = "approximate"

        @Suppress("unused")
        const val EXACT = "exact"
    }
}
