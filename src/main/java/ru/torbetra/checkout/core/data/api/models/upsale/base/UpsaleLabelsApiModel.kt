/*
 * Gson wrapper of an upsale's label texts; the label type depends on whether it labels a box or
 * an option.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.base

import com.google.gson.annotations.SerializedName

class UpsaleLabelsApiModel<T>(
    @SerializedName("label") val label: T?,
)
