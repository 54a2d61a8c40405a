/*
 * Wraps a server field that may be left undefined: the raw parsed value stays private, and value
 * returns it only while isDefined is true, otherwise null.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia

import com.google.gson.annotations.SerializedName

data class AviaSegmentConditionInfoApiModel<T : Any>(

    /**
     * Определено ли значение поля
     * */
    @SerializedName("defined")
    val isDefined: Boolean,

    /**
     * Значение поля, доступно, если isDefined = true
     * */
    @SerializedName("value")
    private val _value: T?
) {

    /**
     * Значение поля, null, если isDefined = false
     * */
    val value: T? get() = if (isDefined) _value else null
}
